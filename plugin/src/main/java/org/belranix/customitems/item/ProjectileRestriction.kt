/*
 * Listens for players launching projectiles at the lowest priority, ignores events that are
 * already cancelled, and passes each event with the launching item stack to cancelEvent.
 */
package org.belranix.customitems.item

import com.destroystokyo.paper.event.player.PlayerLaunchProjectileEvent
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority

class ProjectileRestriction(key: String, isActive: Boolean) : Restriction(key, isActive) {
	@EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
	private fun onEvent(event: PlayerLaunchProjectileEvent) = cancelEvent(event, event.itemStack)
}
