/*
 * When a custom block burns, spawns its configured drop at the block's location without cancelling
 * the burn.
 */
package org.belranix.customitems.block

import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.block.BlockBurnEvent

class BurnDropAttribute(key: String, drop: String) : DropAttribute(key, drop) {

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    private fun onBurn(event: BlockBurnEvent) {
        if (!item.isCustomItem(event.block)) return
        // Passes a null player because a burn event carries none, so createDrop builds its stacks
        // without one.
        event.block.world.dropItemNaturally(event.block.location, createDrop(null))
    }
}
