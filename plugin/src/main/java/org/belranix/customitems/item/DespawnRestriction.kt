/*
 * At lowest priority, passes the stack of a despawning item entity to the inherited cancelEvent,
 * and skips events that are already cancelled.
 */
package org.belranix.customitems.item

import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.entity.ItemDespawnEvent

class DespawnRestriction(key: String, isActive: Boolean) : Restriction(key, isActive) {

    @EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
    private fun onEvent(event: ItemDespawnEvent) {
        cancelEvent(event, event.entity.itemStack)
    }
}
