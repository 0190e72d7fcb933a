/*
 * Activator that reacts to CreateTrapEvent and passes the event and the trap's creator on to
 * activate.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.activator.condition.ActivatorCondition
import org.belranix.customitems.trap.CreateTrapEvent
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority

internal class CreateTrapActivator(
    key: String,
    itemIdentifier: ItemIdentifier,
    attributes: Set<ActivatorAttribute<*>>,
    conditions: Set<ActivatorCondition<*>>
) : Activator(key, itemIdentifier, attributes, conditions) {

    /**
     * When getItemStack finds no item for the player, the elvis yields Unit and nothing fires.
     */
    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    private fun onTrapCreation(event: CreateTrapEvent) = getItemStack(event.player)?.let { activate(event, event.player, it) } ?: Unit
}
