/*
 * Cancels entity-driven changes to custom blocks when the configured value is true.
 */
package org.belranix.customitems.block

import org.bukkit.event.EventHandler
import org.bukkit.event.entity.EntityChangeBlockEvent

class DisablePhysicsAttribute(key: String, disable: Boolean) : BlockAttribute<Boolean>(key, disable) {

    @EventHandler(ignoreCancelled = true)
    private fun onChange(event: EntityChangeBlockEvent) {
        if (!item.isCustomItem(event.block)) return
        // With false this changes nothing, since cancelled events never reach this handler and an
        // uncancelled one stays uncancelled.
        event.isCancelled = value
    }
}
