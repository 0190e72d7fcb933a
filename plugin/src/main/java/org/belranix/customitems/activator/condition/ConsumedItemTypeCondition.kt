/*
 * Passes an item consume event only when the consumed stack's material is in the configured set;
 * every other event passes.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.bukkit.Material
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.event.player.PlayerItemConsumeEvent
import org.bukkit.inventory.ItemStack

class ConsumedItemTypeCondition(
        key: String,
        types: Set<Material>
) : ActivatorCondition<Set<Material>>(key, types) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        if (event !is PlayerItemConsumeEvent) {
            return true
        }

        // The material comes from the event's own consumed item, not from the item argument.
        return value.contains(event.item.type)
    }
}
