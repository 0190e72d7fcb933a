/*
 * Delegates to the package-level test function with the configured chance value and ignores the
 * event, player and both items, so its result is whatever test returns for that value.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.activator.test
import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

/**
 * @see org.belranix.customitems.activator.test
 */
class ChanceCondition(key: String, chance: Double) : ActivatorCondition<Double>(key, chance) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        return test(value)
    }
}
