/*
 * Fires the activator when a player launches a projectile. It runs at high priority, skips
 * cancelled launches, and does nothing unless the item identifier finds a matching item on the
 * player.
 */
package org.belranix.customitems.activator

import com.destroystokyo.paper.event.player.PlayerLaunchProjectileEvent
import org.belranix.customitems.activator.condition.ActivatorCondition
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority

class LaunchProjectileActivator(
    key: String,
    itemIdentifier: ItemIdentifier,
    attributes: Set<ActivatorAttribute<*>>,
    conditions: Set<ActivatorCondition<*>>
) : Activator(key, itemIdentifier, attributes, conditions) {
    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    private fun onLaunch(event: PlayerLaunchProjectileEvent) {
        val item = getItemStack(event.player) ?: return
        activate(event, event.player, item)
    }
}
