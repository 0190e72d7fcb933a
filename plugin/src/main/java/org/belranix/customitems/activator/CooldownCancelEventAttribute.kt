/*
 * Sets a cancellable event's cancelled flag to the configured value, but only while the player is
 * on cooldown for this item.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Cancellable
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class CooldownCancelEventAttribute(key: String, value: Boolean) : ActivatorAttribute<Boolean>(key, value) {
    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        if(event is Cancellable) {
            // At least one cooldown must report the player as cooled down; with no cooldowns
            // configured, any is false and the attribute never applies.
            return customItem.cooldowns.any {
                it.isCooldowned(player, customItem)
            }
        }
        return false
    }

    override fun apply(event: Event, player: Player, customItem: CustomItem, item: ItemStack) {
        event as Cancellable
        event.isCancelled = value
    }
}
