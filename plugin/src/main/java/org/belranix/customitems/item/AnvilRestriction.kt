/*
 * Cancels taking the anvil result when either input holds this restriction's custom item. It runs
 * at lowest priority, before other listeners.
 */
package org.belranix.customitems.item

import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.inventory.InventoryClickEvent
import org.bukkit.inventory.AnvilInventory

class AnvilRestriction(key: String, isActive: Boolean) : Restriction(key, isActive) {

    @EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
    private fun onEvent(event: InventoryClickEvent) {
        // The as? cast returns on clicks outside the anvil, including the player's own inventory
        // below it, and on clicks outside any inventory.
        val clickedInventory = event.clickedInventory as? AnvilInventory ?: return
        // Slot 2 is the anvil's result slot
        if (event.slot != 2) return

        val firstItem = clickedInventory.firstItem
        val secondItem = clickedInventory.secondItem
        if (item.isCustomItem(firstItem) || item.isCustomItem(secondItem)) {
            event.isCancelled = true
        }
    }
}
