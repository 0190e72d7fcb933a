/*
 * Activator condition that compares the player's remaining cooldown on the item's material with a
 * configured integer comparator.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.config.IntComparator
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class ItemCooldownCondition(key: String, comparator: IntComparator)
    : ActivatorCondition<IntComparator>(key, comparator) {

    /**
     * Cooldown is tracked per material, so any stack of the same type shares it.
     */
    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean
        = value.compare(player.getCooldown(item.type))
}
