/*
 * Stops players from eating or drinking an item by passing each consume event and its item to the
 * shared cancelEvent check.
 */
package org.belranix.customitems.item

import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.player.PlayerItemConsumeEvent

class ConsumptionRestriction(key: String, isActive: Boolean) : Restriction(key, isActive) {

    @EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
    private fun onEvent(event: PlayerItemConsumeEvent) {
        cancelEvent(event, event.item)
    }
}
