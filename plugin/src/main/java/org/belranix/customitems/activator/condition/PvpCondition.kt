/*
 * Gates an activator on whether AntiRelogWrapper reports the player as in combat.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.AntiRelogWrapper
import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class PvpCondition(key: String, isActive: Boolean) : ActivatorCondition<Boolean>(key, isActive) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        val isInPvp = AntiRelogWrapper.isInPvp(player)
        // If value is true, the player must be in combat. If it is false, they must not be.
        return isInPvp == value
    }

}
