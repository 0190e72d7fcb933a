/*
 * Replaces the holder's experience total with the result of the configured IntOperation applied to
 * it.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.config.IntOperation
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class PlayerExpAttribute(
        key: String, operation: IntOperation
) : ActivatorAttribute<IntOperation>(key, operation) {

    override fun apply(
            event: Event,
            player: Player, customItem: CustomItem, item: ItemStack
    ) {
        val totalExp = player.getCurrentExp()
        // Level and progress are reset before giveExp so the new total is built up from zero
        // rather than added on top of the old one.
        player.exp = 0F
        player.level = 0
        val newTotalExp = value.evaluate(totalExp)
        player.giveExp(newTotalExp)
    }

}
