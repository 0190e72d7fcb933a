/*
 * Sets an activated item's stack size to the result of the configured integer operation, evaluated
 * on the current amount.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.config.IntOperation
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class ItemAmountAttribute(key: String, operation: IntOperation) : ActivatorAttribute<IntOperation>(key, operation) {
    /**
     * Changes the passed stack directly; if the operation added 5, a stack of 3 would become 8.
     */
    override fun apply(event: Event, player: Player, customItem: CustomItem, item: ItemStack) {
        // The result is written back without clamping.
        item.amount = value.evaluate(item.amount)
    }
}
