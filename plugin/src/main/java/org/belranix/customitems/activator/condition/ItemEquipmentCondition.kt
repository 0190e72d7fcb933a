/*
 * Passes when any of the listed equipment slots holds an item that the custom item recognises as
 * its own; an empty slot set never passes.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.EquipmentSlot
import org.bukkit.inventory.ItemStack

class ItemEquipmentCondition(key: String, slots: Set<EquipmentSlot>) : ActivatorCondition<Set<EquipmentSlot>>(key, slots) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        return value.any { customItem.isCustomItem(player.inventory.getItem(it)) }
    }
}
