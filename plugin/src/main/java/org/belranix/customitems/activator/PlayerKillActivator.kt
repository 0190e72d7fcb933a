/*
 * Fires the activator when a player dies and has a killer, with the killer as the holder. The
 * death event is passed on, so death-based attributes such as level stealing can read the victim.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.activator.condition.ActivatorCondition
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.entity.PlayerDeathEvent

class PlayerKillActivator(
        key: String, itemIdentifier: ItemIdentifier,
        attributes: Set<ActivatorAttribute<*>>, conditions: Set<ActivatorCondition<*>>
) : Activator(key, itemIdentifier, attributes, conditions) {

    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    private fun onDeath(event: PlayerDeathEvent) {
        // Deaths without a killer end here.
        val killer = event.entity.killer ?: return
        val item = getItemStack(killer) ?: return
        activate(event, killer, item)
    }

}
