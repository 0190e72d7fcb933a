/*
 * At lowest priority, passes the item being enchanted to the inherited cancelEvent when an
 * enchantment is applied, and skips events that are already cancelled.
 */
package org.belranix.customitems.item

import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.enchantment.EnchantItemEvent

class EnchantRestriction(key: String, isActive: Boolean) : Restriction(key, isActive) {

    @EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
    private fun onEvent(event: EnchantItemEvent) {
        cancelEvent(event, event.item)
    }
}
