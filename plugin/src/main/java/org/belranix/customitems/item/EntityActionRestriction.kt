/*
 * Checks the stack in whichever hand the player used on an entity, through the inherited
 * cancelEvent at lowest priority. Both plain and positional entity interactions are covered, and
 * events that are already cancelled are skipped.
 */
package org.belranix.customitems.item

import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.player.PlayerInteractAtEntityEvent
import org.bukkit.event.player.PlayerInteractEntityEvent

class EntityActionRestriction(key: String, isActive: Boolean) : Restriction(key, isActive) {

    @EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
    private fun onEvent(event: PlayerInteractEntityEvent) = cancelEvent(event, event.player.inventory.getItem(event.hand))

    @EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
    private fun onEvent(event: PlayerInteractAtEntityEvent) = cancelEvent(event, event.player.inventory.getItem(event.hand))
}
