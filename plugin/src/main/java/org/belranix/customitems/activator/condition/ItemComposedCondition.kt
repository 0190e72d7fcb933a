/*
 * Activator condition that passes when the custom item's isComposed result for the triggering
 * stack matches the configured flag.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class ItemComposedCondition(key: String, isActive: Boolean)
    : ActivatorCondition<Boolean>(key, isActive) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean
        = customItem.isComposed(item) == value
}
