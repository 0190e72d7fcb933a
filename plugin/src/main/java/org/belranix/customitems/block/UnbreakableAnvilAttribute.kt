/*
 * Cancels anvil damage when the anvil's block is this custom item, so such anvils never degrade;
 * other anvils are left alone.
 */
package org.belranix.customitems.block

import com.destroystokyo.paper.event.block.AnvilDamagedEvent
import org.bukkit.event.EventHandler

class UnbreakableAnvilAttribute(key: String, unbreakable: Boolean) : BlockAttribute<Boolean>(key, unbreakable) {
    @EventHandler(ignoreCancelled = true)
    private fun onDamage(event: AnvilDamagedEvent) {
        if (!item.isCustomItem(event.inventory.location!!.block)) {
            return
        }
        event.isCancelled = true
    }
}
