package org.belranix.customitems.activator

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeBase
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

/**
 * Attribute for [CustomItem] activator
 *
 * @param V the type of the value
 *
 * @see AttributeBase
 */
abstract class ActivatorAttribute<V>(key: String, value: V) : AttributeBase<V>(key, value) {

    /**
     * Returns a value indicating whether this attribute is applicable for the [event] triggered for [player] by
     * [customItem]. Returns `true` by default
     *
     * @param event the event that activated the activator
     * @param player the player to activate for
     * @param customItem the custom item that owns the event
     * @param item the wrapped [ItemStack] (from item identifier) of the custom item that owns the event
     * @return `true` if applicable
     */
    open fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean = true

    /**
     * Performs the action that this item is intended to perform.
     *
     * @param event the event that activated the activator
     * @param player the player to activate for
     * @param customItem the custom item that owns the event
     * @param item the wrapped [ItemStack] (from item identifier) of the custom item that owns the event
     *
     * @see ActivatorAttribute.isApplicable
     */
    abstract fun apply(event: Event, player: Player, customItem: CustomItem, item: ItemStack)
}
