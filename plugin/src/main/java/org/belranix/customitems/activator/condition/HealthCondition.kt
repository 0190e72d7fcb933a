/*
 * Activator condition that compares the player's current health, a double, with the configured
 * comparator on any event.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.config.DoubleComparator
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class HealthCondition(key: String, comparator: DoubleComparator)
    : ActivatorCondition<DoubleComparator>(key, comparator) {

    /**
     * Health is read fresh on each evaluation, not cached.
     */
    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean
            = value.compare(player.health)
}
