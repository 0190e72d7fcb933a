/*
 * When a custom furnace is placed, sets its cook speed multiplier to the configured value.
 */
package org.belranix.customitems.block

import org.bukkit.block.Furnace
import org.bukkit.event.EventHandler
import org.bukkit.event.block.BlockPlaceEvent

class FurnaceSpeedAttribute(key: String, multiplier: Double) : BlockAttribute<Double>(key, multiplier) {

    @EventHandler(ignoreCancelled = true)
    private fun onPlace(event: BlockPlaceEvent) {
        // Matches on the item held, not on the placed block.
        if (!item.isCustomItem(event.itemInHand)) return
        (event.block.state as? Furnace)?.let {
            it.cookSpeedMultiplier = value
            // The state is a snapshot, so update is needed to write the multiplier back to the
            // world.
            it.update()
        }
    }
}
