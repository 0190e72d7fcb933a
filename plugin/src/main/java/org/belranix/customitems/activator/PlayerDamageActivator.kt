/*
 * Fires the activator whenever a player takes damage, from any cause, with the damaged player as
 * the holder. Damage to non-player entities and events that are already cancelled are ignored.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.activator.condition.ActivatorCondition
import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.entity.EntityDamageEvent

class PlayerDamageActivator(
        key: String, itemIdentifier: ItemIdentifier,
        attributes: Set<ActivatorAttribute<*>>, conditions: Set<ActivatorCondition<*>>
) : Activator(key, itemIdentifier, attributes, conditions) {

    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    private fun onDamage(event: EntityDamageEvent) {
        // EntityDamageByEntityEvent shares this event's handler list, so hits from entities also
        // reach this listener.
        val player = event.entity as? Player ?: return
        val item = getItemStack(player) ?: return
        activate(event, player, item)
    }

}
