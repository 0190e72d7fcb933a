/*
 * Sends the holder a message built from the configured text. Placeholders are resolved for that
 * player, and a "key" placeholder is replaced with the custom item's key.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.shadow.wutils.i18n.kotlin.placeholderComponent
import org.belranix.customitems.shadow.wutils.i18n.kotlin.replace
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class PlayerMessageAttribute(
        key: String, message: String
) : ActivatorAttribute<String>(key, message) {

    override fun apply(
            event: Event,
            player: Player, customItem: CustomItem, item: ItemStack
    ) {
        val component = placeholderComponent(player, value, replace("key", customItem.key))
        component.sendMessage(player)
    }

}
