/*
 * Finds the custom item in a player's hands, checking the main hand before the off hand, so the
 * main-hand stack wins when both match; null if neither matches.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.inventory.EquipmentSlot
import org.bukkit.inventory.ItemStack

object HoldItemIdentifier : ItemIdentifier {
    override fun getItem(player: Player, customItem: CustomItem): ItemStack? {
        return if (customItem.isCustomItem(player.inventory.getItem(EquipmentSlot.HAND))) player.inventory.getItem(EquipmentSlot.HAND)
        else if (customItem.isCustomItem(player.inventory.getItem(EquipmentSlot.OFF_HAND))) player.inventory.getItem(EquipmentSlot.OFF_HAND)
        else null
    }
}
