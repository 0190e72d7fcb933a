/*
 * At lowest priority, passes the dropped entity's stack to the inherited cancelEvent for each
 * player drop that is not already cancelled.
 */
package org.belranix.customitems.item

import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.player.PlayerDropItemEvent

class DropRestriction(key: String, isActive: Boolean) : Restriction(key, isActive) {

    @EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
    private fun onEvent(event: PlayerDropItemEvent) {
        cancelEvent(event, event.itemDrop.itemStack)
    }
}
