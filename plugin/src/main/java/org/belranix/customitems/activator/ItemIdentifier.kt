package org.belranix.customitems.activator

import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.inventory.ItemStack

/**
 * Classes implementing this interface identify a player's item and return it if possible.
 */
fun interface ItemIdentifier {
    /**
     * Returns null when no matching item is found.
     */
    fun getItem(player: Player, customItem: CustomItem): ItemStack?
}
