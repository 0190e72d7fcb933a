/*
 * Cancels clicks on an anvil's output slot while the first input slot holds this custom item and
 * rename text is set.
 */
package org.belranix.customitems.item

import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.inventory.InventoryClickEvent
import org.bukkit.inventory.AnvilInventory

class RenameRestriction(key: String, isActive: Boolean) : Restriction(key, isActive) {
	@EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
	private fun onEvent(event: InventoryClickEvent) {
		// Clicks outside an anvil inventory are ignored.
		val inventory = event.clickedInventory as? AnvilInventory ?: return
		if (!item.isCustomItem(inventory.firstItem)) return

		// Slot 2 is the output item of an anvil
		if (event.slot == 2) {
			val renameText = inventory.renameText
			// When there is no rename text, the click goes through.
			if (renameText == null) return
			event.isCancelled = true
		}
	}
}
