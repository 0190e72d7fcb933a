/*
 * Runs the inherited activation when a resurrect event fires for a player about to die, provided
 * getItemStack finds an item on them. Other entities return at the cast, and the handler skips
 * cancelled events.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.activator.condition.ActivatorCondition
import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.entity.EntityResurrectEvent

class PlayerResurrectActivator(
    key: String,
    itemIdentifier: ItemIdentifier,
    attributes: Set<ActivatorAttribute<*>>,
    conditions: Set<ActivatorCondition<*>>
) : Activator(key, itemIdentifier, attributes, conditions) {

    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    private fun onResurrect(event: EntityResurrectEvent) {
        val player = event.entity as? Player ?: return
        val itemStack = getItemStack(player)
        if (itemStack != null) {
            activate(event, player, itemStack)
        }
    }
}
