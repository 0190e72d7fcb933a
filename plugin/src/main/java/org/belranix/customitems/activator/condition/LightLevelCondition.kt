/*
 * Passes when the light level of the block at the player's location satisfies the configured
 * comparator.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.config.IntComparator
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class LightLevelCondition(key: String, comparator: IntComparator) : ActivatorCondition<IntComparator>(key, comparator) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        // Light level is a byte, so it is widened to Int before the comparator receives it.
        return value.compare(player.location.block.lightLevel.toInt())
    }
}
