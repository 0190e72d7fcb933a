/*
 * Lets an activator pass only when the player's food level satisfies a configured integer
 * comparison; the event, custom item and item stack are not consulted.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.config.IntComparator
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

/**
 * Passes both key and comparator unchanged to ActivatorCondition.
 */
class FoodLevelCondition(key: String, comparator: IntComparator)
    : ActivatorCondition<IntComparator>(key, comparator) {

    /**
     * Checks the hunger bar, an integer from 0 to 20, against the comparator.
     */
    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean
        = value.compare(player.foodLevel)
}
