/*
 * Passes a damage event only when its cause is among the configured causes; events that are not
 * entity damage events pass.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.event.entity.EntityDamageEvent
import org.bukkit.event.entity.EntityDamageEvent.DamageCause
import org.bukkit.inventory.ItemStack

class DamageCauseCondition(
        key: String,
        causes: Set<DamageCause>
) : ActivatorCondition<Set<DamageCause>>(key, causes) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        // Not EntityDamageEvent -> always true.
        if (event !is EntityDamageEvent) {
            return true
        }

        // Entity-by-entity and entity-by-block damage events are subclasses of EntityDamageEvent,
        // so they are checked here too.
        return value.contains(event.cause)
    }
}
