package org.belranix.customitems.activator

import org.belranix.customitems.activator.condition.ActivatorCondition
import org.belranix.customitems.item.CustomItemManager
import org.belranix.customitems.item.RegisterableCustomItemAttribute
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

/**
 * The activator for a custom item
 *
 * @param key the key of the activator
 * @property itemIdentifier the item identifier for the activator
 * @property attributes the attributes for the activator
 * @property conditions the conditions for the activator
 *
 * @see CustomItemManager.activatorRegistry
 * @see ItemIdentifier.getItem
 */
abstract class Activator(
    key: String,
    private val itemIdentifier: ItemIdentifier,
    private val attributes: Set<ActivatorAttribute<*>>,
    private val conditions: Set<ActivatorCondition<*>>
) : RegisterableCustomItemAttribute<Boolean>(key, true, CustomItemManager.instance.activatorRegistry) {

    /**
     * Gets the [ItemStack] for [player] through the [itemIdentifier]
     *
     * @param player the player
     * @return the item, or `null` if none was found
     */
    protected fun getItemStack(player: Player): ItemStack? {
        // A null result means no stack matched, and every subclass then skips activation entirely.
        return itemIdentifier.getItem(player, item)
    }

    /**
     * Performs the activation for [player]
     *
     * @param event the event that activated the activator
     * @param player the player to activate for
     * @param itemStack the item
     */
    fun activate(event: Event, player: Player, itemStack: ItemStack) {
        // a failed condition only applies the "condition-cancel-event" attribute
        if (conditions.any { !it.isApplicable(event, player, item, itemStack) }) {
            (attributes.firstOrNull { it.key == "condition-cancel-event" })
                ?.apply(event, player, item, itemStack)
            // One failed condition stops all other attributes; an empty condition set always lets
            // them run.
            return
        }

        // The cancel attribute is excluded so it fires only on a failed condition; each remaining
        // attribute is checked for applicability separately.
        attributes
            .filter { it.key != "condition-cancel-event" }
            .filter { it.isApplicable(event, player, item, itemStack) }
            .forEach { it.apply(event, player, item, itemStack) }

        // Cooldowns start after the attributes, so "cooldown-cancel-event" sees only earlier uses.
        // Those that another item's other-cooldown put here ("other-cooldown-<key>") start only on
        // that item's use.
        item.cooldowns.filterNot { it.key.startsWith("other-cooldown-") }.forEach { it.apply(player, item) }
    }
}
