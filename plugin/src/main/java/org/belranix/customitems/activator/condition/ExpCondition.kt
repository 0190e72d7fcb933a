/*
 * Activator condition that tests the player's current experience against a configured integer
 * comparison, whatever the event.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.activator.getCurrentExp
import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.config.IntComparator
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class ExpCondition(key: String, comparator: IntComparator)
    : ActivatorCondition<IntComparator>(key, comparator) {

    /**
     * The experience figure comes from the getCurrentExp extension, and the comparator alone
     * decides the outcome.
     */
    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean
        = value.compare(player.getCurrentExp())
}
