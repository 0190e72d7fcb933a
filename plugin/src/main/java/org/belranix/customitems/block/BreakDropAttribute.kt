/*
 * Replaces a custom block's normal break drops by spawning any container contents and then the
 * configured drop at the block, running at highest priority and only for uncancelled breaks.
 */
package org.belranix.customitems.block

import org.bukkit.block.Container
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.block.BlockBreakEvent

class BreakDropAttribute(key: String, drop: String) : DropAttribute(key, drop) {

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    private fun onBreak(event: BlockBreakEvent) {
        if (!item.isCustomItem(event.block)) return
        // Turns off the block's own drops, so only the items spawned below appear.
        event.isDropItems = false
        (event.block.state as? Container)?.inventory?.filterNotNull()?.forEach {
            event.block.world.dropItemNaturally(event.block.location, it)
        }
        event.block.world.dropItemNaturally(event.block.location, createDrop(event.player))
    }
}
