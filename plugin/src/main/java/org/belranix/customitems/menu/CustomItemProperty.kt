/*
 * Lets an AbstractMenus item take its look from a custom item: Factory turns the config value into
 * a key, and apply later resolves that key through CustomItemManager and lets the custom item
 * write onto the menu's ItemStack.
 */
package org.belranix.customitems.menu

import org.belranix.customitems.item.CustomItemManager
import org.bukkit.entity.Player
import org.bukkit.inventory.ItemStack
import org.bukkit.inventory.meta.ItemMeta
import ru.abstractmenus.api.inventory.ItemProperty
import ru.abstractmenus.api.inventory.Menu
import ru.abstractmenus.hocon.api.ConfigNode
import ru.abstractmenus.hocon.api.serialize.NodeSerializer

class CustomItemProperty(private val customItemKey: String) : ItemProperty {
    object Factory : NodeSerializer<CustomItemProperty> {
        /**
         * The node's string is kept as the key; it is looked up only in apply, so an unknown key
         * does not fail deserialization.
         */
        override fun deserialize(type: Class<CustomItemProperty>, node: ConfigNode): CustomItemProperty =
            CustomItemProperty(node.string)
    }

    override fun canReplaceMaterial(): Boolean {
        return true
    }

    override fun isApplyMeta(): Boolean {
        return false
    }

    override fun apply(item: ItemStack, meta: ItemMeta, player: Player, menu: Menu) {
        // An unknown key leaves the item as the other properties built it.
        val customItem = CustomItemManager.instance.getItem(customItemKey) ?: return
        customItem.applyItemStack(item, player)
    }
}
