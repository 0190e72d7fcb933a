package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

/**
 * Passes when whether the item has any active cooldown for the player equals the configured flag:
 * true demands an active cooldown, false demands none.
 */
class CustomItemCooldownCondition(key: String, isActive: Boolean) : ActivatorCondition<Boolean>(key, isActive) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack) =
            customItem.cooldowns.any { it.isCooldowned(player, customItem) } == value
}
