/*
 * Cancels damage to dropped item entities whose cause is in a configured set, with the check
 * delegated to Restriction; an empty set passes false to Restriction.
 */
package org.belranix.customitems.item

import org.bukkit.entity.EntityType
import org.bukkit.entity.Item
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.entity.EntityDamageEvent

class DamageRestriction(
    key: String,
    causes: Set<EntityDamageEvent.DamageCause>,
) : Restriction(key, causes.isNotEmpty()) {
    private val causes = causes

    @EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
    private fun onEvent(event: EntityDamageEvent) {
        // Filtering on DROPPED_ITEM first is what keeps the cast to Item below valid.
        if (event.entityType != EntityType.DROPPED_ITEM) return
        if (!causes.contains(event.cause)) return

        cancelEvent(event, (event.entity as Item).itemStack)
    }
}
