/*
 * Turns a drop string into an item stack for the event-specific drop subclasses.
 */
package org.belranix.customitems.block

import org.belranix.customitems.item.CustomItemManager
import org.belranix.customitems.shadow.wutils.common.config.ConfigUtils
import org.bukkit.Material
import org.bukkit.entity.Player
import org.bukkit.inventory.ItemStack

abstract class DropAttribute(key: String, drop: String) : BlockAttribute<String>(key, drop) {

    /**
     * Tries in order: the exact string "true" gives this attribute's own item, then a name
     * ConfigUtils.getByName maps to a Material (one stack of it), then a custom item key, else
     * air; "TRUE" or "false" are not taken as true and fall through to the name lookups.
     */
    fun createDrop(player: Player?): ItemStack {
        (value.toBooleanStrictOrNull())?.let {
            if (it) {
                return item.createItemStack(player)
            }
        }
        ConfigUtils.getByName(value, Material::class.java)?.let {
            return ItemStack(it)
        }
        CustomItemManager.instance.getItem(value)?.let {
            return it.createItemStack(player)
        }
        return ItemStack(Material.AIR)
    }
}
