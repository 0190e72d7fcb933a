package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class OnFireCondition(key: String, isActive: Boolean) : ActivatorCondition<Boolean>(key, isActive) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        // Positive fireTicks count as burning (they rest below zero otherwise); value chooses
        // whether burning or not burning is required.
        val isOnFire = player.fireTicks > 0
        return isOnFire == value
    }

}
