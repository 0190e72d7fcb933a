/*
 * Watches block placement at the lowest priority, skips events that are already cancelled, and
 * hands the event and the item in hand to cancelEvent.
 */
package org.belranix.customitems.item

import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.block.BlockPlaceEvent

class PlaceRestriction(key: String, isActive: Boolean) : Restriction(key, isActive) {
	@EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
	private fun onEvent(event: BlockPlaceEvent) {
		// Only item types that are blocks are passed on.
		if (!event.itemInHand.type.isBlock) return
		cancelEvent(event, event.itemInHand)
	}
}
