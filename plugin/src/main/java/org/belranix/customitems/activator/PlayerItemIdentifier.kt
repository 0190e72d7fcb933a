/*
 * Finds the custom item by passing the holder's whole inventory to CustomItem.getItem and returns
 * its result unchanged, including null.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.inventory.ItemStack

object PlayerItemIdentifier : ItemIdentifier {

    override fun getItem(player: Player, customItem: CustomItem): ItemStack? {
        val inventory = player.inventory
        return customItem.getItem(inventory)
    }

}
