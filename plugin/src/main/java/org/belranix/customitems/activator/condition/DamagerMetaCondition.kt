/*
 * Passes an entity-by-entity damage event only when the damaging entity carries metadata under at
 * least one configured key; other events pass.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.event.entity.EntityDamageByEntityEvent
import org.bukkit.inventory.ItemStack

class DamagerMetaCondition(
        key: String,
        meta: Set<String>
) : ActivatorCondition<Set<String>>(key, meta) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        // Not EntityDamageByEntityEvent -> always true.
        if (event !is EntityDamageByEntityEvent) {
            return true
        }

        // An empty key set fails every such damage event, since any finds nothing.
        return value.any { event.damager.hasMetadata(it) }
    }
}
