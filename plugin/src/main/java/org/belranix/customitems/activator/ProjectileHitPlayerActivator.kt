/*
 * Runs the inherited activation when a player is damaged by a projectile and getItemStack finds an
 * item for them.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.activator.condition.ActivatorCondition
import org.bukkit.entity.Player
import org.bukkit.entity.Projectile
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.entity.EntityDamageByEntityEvent

class ProjectileHitPlayerActivator(
    key: String,
    itemIdentifier: ItemIdentifier,
    attributes: Set<ActivatorAttribute<*>>,
    conditions: Set<ActivatorCondition<*>>
) : Activator(key, itemIdentifier, attributes, conditions) {

    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    private fun onDamage(event: EntityDamageByEntityEvent) {
        val player = event.entity as? Player ?: return
        // Melee and other non-projectile damagers stop here; only the damager entity is tested,
        // and the projectile's shooter is never examined.
        if (event.damager !is Projectile) return
        val itemStack = getItemStack(player)
        if (itemStack != null) {
            activate(event, player, itemStack)
        }
    }
}
