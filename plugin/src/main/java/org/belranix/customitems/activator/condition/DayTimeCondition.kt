/*
 * Ignores the event and items, passing when the configured comparator accepts the time of day in
 * the player's world.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.config.IntComparator
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class DayTimeCondition(
        key: String,
        comparator: IntComparator
) : ActivatorCondition<IntComparator>(key, comparator) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        // getTime returns a Long between 0 and 23999, so toInt loses nothing.
        return value.compare(player.location.world.time.toInt())
    }
}
