/*
 * Passes when the player's experience level satisfies the configured integer comparator, so both
 * the threshold and the direction of the test come from that comparator.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.config.IntComparator
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class LevelCondition(key: String, comparator: IntComparator) : ActivatorCondition<IntComparator>(key, comparator) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        return value.compare(player.level)
    }
}
