/*
 * Activates for the player who was hit when an EntityDamageByEntityEvent has a non-player damager,
 * at high priority and ignoring cancelled events.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.activator.condition.ActivatorCondition
import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.entity.EntityDamageByEntityEvent
import org.bukkit.inventory.ItemStack

class EntityHitPlayerActivator(
    key: String,
    itemIdentifier: ItemIdentifier,
    attributes: Set<ActivatorAttribute<*>>,
    conditions: Set<ActivatorCondition<*>>
) : Activator(key, itemIdentifier, attributes, conditions) {

    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    private fun onDamage(event: EntityDamageByEntityEvent) {
        val damaged: Player = event.entity as? Player ?: return
        // Player-on-player hits are excluded, so any other entity, such as a mob or a projectile,
        // triggers it.
        if (event.damager is Player) return
        val itemStack: ItemStack = getItemStack(damaged) ?: return
        activate(event, damaged, itemStack)
    }
}
