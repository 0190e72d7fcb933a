/*
 * Activator condition that checks whether an entity event's entity carries metadata under any of
 * the configured keys.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.event.entity.EntityEvent
import org.bukkit.inventory.ItemStack

class EntityMetaCondition(key: String, meta: Set<String>)
    : ActivatorCondition<Set<String>>(key, meta) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        // Events without an entity always pass
        if (event !is EntityEvent) return true
        // One matching key is enough, and an empty set never matches, so every entity event then
        // fails.
        return value.any { event.entity.hasMetadata(it) }
    }
}
