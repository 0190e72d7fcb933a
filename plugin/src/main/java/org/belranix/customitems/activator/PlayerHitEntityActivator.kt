/*
 * Fires the activator when a player directly damages any entity that is not a player, with the
 * attacker as the holder.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.activator.condition.ActivatorCondition
import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.entity.EntityDamageByEntityEvent

class PlayerHitEntityActivator(
        key: String, itemIdentifier: ItemIdentifier,
        attributes: Set<ActivatorAttribute<*>>, conditions: Set<ActivatorCondition<*>>
) : Activator(key, itemIdentifier, attributes, conditions) {

    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    private fun onDamage(event: EntityDamageByEntityEvent) {
        val player = event.damager as? Player ?: return
        // Player victims are handled by the player-hit activator, so with these two checks a
        // single hit cannot trigger both listeners.
        if (event.entity is Player) return
        val item = getItemStack(player) ?: return
        activate(event, player, item)
    }

}
