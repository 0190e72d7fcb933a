/*
 * Activator condition that limits entity events to entities whose type is in the configured set,
 * for example only events whose entity is a ZOMBIE.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.EntityType
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.event.entity.EntityEvent
import org.bukkit.inventory.ItemStack

class EntityTypeCondition(key: String, types: Set<EntityType>)
    : ActivatorCondition<Set<EntityType>>(key, types) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        // Events without an entity always pass
        if (event !is EntityEvent) return true
        // The entity is whichever one the event reports, not necessarily the player passed in.
        return value.contains(event.entity.type)
    }
}
