/*
 * Stops items from entering inventories whose type is in the configured set. Each of three
 * inventory events is handled at the lowest priority and skipped once another listener has already
 * cancelled it. When the relevant inventory type matches, each item involved goes to cancelEvent
 * from Restriction, which decides whether to cancel.
 */
package org.belranix.customitems.item

import org.belranix.customitems.shadow.wutils.common.kotlin.inventory.getAffectedItems
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.inventory.InventoryClickEvent
import org.bukkit.event.inventory.InventoryMoveItemEvent
import org.bukkit.event.inventory.InventoryPickupItemEvent
import org.bukkit.event.inventory.InventoryType

/**
 * An empty type set makes the restriction inactive.
 */
internal class StorageRestriction(key: String, private val types: Set<InventoryType>) :
    Restriction(key, types.isNotEmpty()) {

    @EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
    private fun onEvent(event: InventoryClickEvent) {
        // The check uses the top inventory, so clicks inside the player's own inventory are also
        // checked while a restricted container is open.
        if (!types.contains(event.view.topInventory.type)) return
        for (item in event.getAffectedItems()) {
            cancelEvent(event, item)
        }
    }

    @EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
    private fun onPickupEvent(event: InventoryPickupItemEvent) {
        if (!types.contains(event.inventory.type)) return
        cancelEvent(event, event.item.itemStack)
    }

    @EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
    private fun onMoveEvent(event: InventoryMoveItemEvent) {
        // Only the destination is checked, so moving items out of a restricted inventory passes.
        if (!types.contains(event.destination.type)) return
        cancelEvent(event, event.item)
    }

}
