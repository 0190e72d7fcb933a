/*
 * Cancels a craft when any slot of the crafting inventory holds this restriction's custom item,
 * checked at lowest priority.
 */
package org.belranix.customitems.item

import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.inventory.CraftItemEvent

class CraftRestriction(key: String, isActive: Boolean) : Restriction(key, isActive) {

    @EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
    private fun onEvent(event: CraftItemEvent) {
        val inventory = event.inventory
        if (inventory.any { item.isCustomItem(it) }) {
            event.isCancelled = true
        }
    }
}
