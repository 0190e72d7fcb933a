package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeBase
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

/**
 * @param V The type of the value this attribute holds.
 * @property key The unique identifier for this condition.
 * @property value The value of this condition.
 */
abstract class ActivatorCondition<V>(
        key: String,
        value: V
) : AttributeBase<V>(key, value) {

    /**
     * Checks whether the condition is met.
     *
     * @param event The event the condition is evaluated on.
     * @param player The player who triggered the event.
     * @param customItem The custom item that triggered the event.
     * @param item The ItemStack that triggered the event.
     * @return whether the condition is met.
     */
    abstract fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean
}
