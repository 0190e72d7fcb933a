/*
 * Runs every configured command in list order as the console sender, after resolving placeholders
 * against the activating player. Each command therefore runs with console permissions rather than
 * the player's.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.shadow.wutils.i18n.kotlin.placeholderString
import org.bukkit.Bukkit
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class CommandsAttribute(key: String, commands: List<String>) : ActivatorAttribute<List<String>>(key, commands) {
    override fun apply(event: Event, player: Player, customItem: CustomItem, item: ItemStack) {
        value.forEach {
            Bukkit.dispatchCommand(
                Bukkit.getConsoleSender(),
                player.placeholderString(it).get()
            )
        }
    }
}
