/*
 * Passes each furnace smelt event, with the item being smelted as the source, to cancelEvent at
 * the lowest priority, skipping events that are already cancelled.
 */
package org.belranix.customitems.item

import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.inventory.FurnaceSmeltEvent

class SmeltingRestriction(key: String, isActive: Boolean) : Restriction(key, isActive) {
	@EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
	private fun onEvent(event: FurnaceSmeltEvent) = cancelEvent(event, event.source)
}
