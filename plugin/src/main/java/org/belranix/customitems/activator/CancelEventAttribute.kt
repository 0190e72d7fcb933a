/*
 * Sets the triggering event's cancelled flag to the configured boolean when the event is
 * cancellable; a false value can un-cancel an event that an earlier handler cancelled.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Cancellable
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class CancelEventAttribute(key: String, value: Boolean) : ActivatorAttribute<Boolean>(key, value) {
    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        return event is Cancellable
    }

    override fun apply(event: Event, player: Player, customItem: CustomItem, item: ItemStack) {
        event as Cancellable
        event.isCancelled = value
    }
}
