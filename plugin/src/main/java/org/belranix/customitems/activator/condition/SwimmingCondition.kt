/*
 * Gates an activator on swimming. If value is true, the player must be swimming. If it is false,
 * they must not be.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class SwimmingCondition(key: String, isActive: Boolean) : ActivatorCondition<Boolean>(key, isActive) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        return player.isSwimming == value
    }

}
