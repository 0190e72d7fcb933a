/*
 * Passes an entity-by-entity damage event only when the damaging entity's type is in the
 * configured set; other events pass.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.EntityType
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.event.entity.EntityDamageByEntityEvent
import org.bukkit.inventory.ItemStack

class DamagerTypeCondition(
        key: String,
        types: Set<EntityType>
) : ActivatorCondition<Set<EntityType>>(key, types) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        // Nie EntityDamageByEntityEvent -> zawsze true.
        if (event !is EntityDamageByEntityEvent) {
            return true
        }

        // The damager is the direct entity, so a shot arrow reports the arrow type, not the
        // shooter's.
        return value.contains(event.damager.type)
    }
}
