/*
 * Works like the break-drop attribute, but passes container contents and the configured drop to
 * InventoryUtils.addOrDrop with the breaking player instead of spawning them at the block.
 */
package org.belranix.customitems.block

import org.belranix.customitems.shadow.wutils.common.inventory.InventoryUtils
import org.bukkit.block.Container
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.block.BlockBreakEvent

class BreakMagnetAttribute(key: String, drop: String) : DropAttribute(key, drop) {

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    private fun onBreak(event: BlockBreakEvent) {
        if (!item.isCustomItem(event.block)) return
        // Suppresses the block's own drops, so the only items handled are those passed on below.
        event.isDropItems = false
        (event.block.state as? Container)?.inventory?.filterNotNull()?.forEach {
            InventoryUtils.addOrDrop(event.player, it)
        }
        InventoryUtils.addOrDrop(event.player, createDrop(event.player))
    }
}
