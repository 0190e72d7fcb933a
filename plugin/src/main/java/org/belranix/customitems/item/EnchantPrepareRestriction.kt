/*
 * At lowest priority, passes the item placed in an enchanting table to the inherited cancelEvent
 * while offers are prepared; events that are already cancelled are skipped.
 */
package org.belranix.customitems.item

import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.enchantment.PrepareItemEnchantEvent

class EnchantPrepareRestriction(key: String, isActive: Boolean) : Restriction(key, isActive) {

    @EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
    private fun onEvent(event: PrepareItemEnchantEvent) {
        cancelEvent(event, event.item)
    }
}
