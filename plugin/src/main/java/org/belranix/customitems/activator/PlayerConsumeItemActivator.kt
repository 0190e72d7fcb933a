/*
 * Fires the activator when a player consumes an item. It passes the event, the consuming player
 * and the stack from getItemStack, and stops when that lookup returns null. Because
 * ignoreCancelled is true, consumptions already cancelled are skipped.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.activator.condition.ActivatorCondition
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.player.PlayerItemConsumeEvent

class PlayerConsumeItemActivator(
        key: String, itemIdentifier: ItemIdentifier,
        attributes: Set<ActivatorAttribute<*>>, conditions: Set<ActivatorCondition<*>>
) : Activator(key, itemIdentifier, attributes, conditions) {

    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    private fun onConsume(event: PlayerItemConsumeEvent) {
        val item = getItemStack(event.player) ?: return
        activate(event, event.player, item)
    }

}
