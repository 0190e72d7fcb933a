/*
 * Supplies an air item stack for any player and custom item, never null.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.item.CustomItem
import org.bukkit.Material
import org.bukkit.entity.Player
import org.bukkit.inventory.ItemStack

internal object EmptyItemIdentifier : ItemIdentifier {

    override fun getItem(player: Player, customItem: CustomItem): ItemStack = ItemStack(Material.AIR)
}
