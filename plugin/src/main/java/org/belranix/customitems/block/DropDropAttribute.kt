/*
 * Replaces the items a custom block drops after breaking with a single stack of its configured
 * drop.
 */
package org.belranix.customitems.block

import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.block.BlockDropItemEvent

class DropDropAttribute(key: String, drop: String) : DropAttribute(key, drop) {

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    private fun onDropItem(event: BlockDropItemEvent) {
        if (!item.isCustomItem(event.blockState.block)) return
        // Clears the pending drops, then adds the entity spawned by dropItemNaturally as the only
        // entry.
        event.items.clear()
        event.items.add(event.block.world.dropItemNaturally(event.block.location, createDrop(event.player)))
    }
}
