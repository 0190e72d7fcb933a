/*
 * Activator attribute whose value is a message template, sent to the activating player as an
 * action bar.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.shadow.wutils.i18n.kotlin.placeholderComponent
import org.belranix.customitems.shadow.wutils.i18n.kotlin.replace
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

internal class ActionBarAttribute(key: String, message: String) :
    ActivatorAttribute<String>(key, message) {

    override fun apply(event: Event, player: Player, customItem: CustomItem, item: ItemStack) {
        // Fills the key placeholder with the custom item's key, and resolves the template for this
        // player.
        player.placeholderComponent(value, replace("key", customItem.key)).sendActionBar(player)
    }
}
