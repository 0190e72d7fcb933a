/*
 * Gives custom blocks their configured drop when caught in an entity or a block explosion; both
 * handlers run the same loop with no player.
 */
package org.belranix.customitems.block

import org.bukkit.Material
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.block.BlockExplodeEvent
import org.bukkit.event.entity.EntityExplodeEvent

class ExplodeDropAttribute(key: String, drop: String) : DropAttribute(key, drop) {

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    private fun onExplode(event: EntityExplodeEvent) {
        // For each listed block that matches, spawns the drop and sets the block to air at once,
        // so it stays in the list with nothing of it left; return@forEach skips only that block.
        event.blockList().forEach {
            if (!item.isCustomItem(it)) return@forEach
            it.world.dropItemNaturally(it.location, createDrop(null))
            it.type = Material.AIR
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    private fun onBlockExplode(event: BlockExplodeEvent) {
        event.blockList().forEach {
            if (!item.isCustomItem(it)) return@forEach
            it.world.dropItemNaturally(it.location, createDrop(null))
            it.type = Material.AIR
        }
    }
}
