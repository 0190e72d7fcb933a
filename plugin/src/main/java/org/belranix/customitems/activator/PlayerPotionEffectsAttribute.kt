/*
 * Holds a set of potion effects and gives them to the player when its activator fires, through a
 * task on the plugin's scheduler. The nested Factory builds it from a config section by parsing a
 * PotionEffectsAttribute and keeping only each entry's inner value.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.CustomItems
import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeFactory
import org.belranix.customitems.shadow.wutils.config.configurables.item.attribute.PotionEffectsAttribute
import org.bukkit.Bukkit
import org.bukkit.configuration.ConfigurationSection
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack
import org.bukkit.potion.PotionEffect

class PlayerPotionEffectsAttribute(key: String, effects: Set<PotionEffect>) : ActivatorAttribute<Set<PotionEffect>>(key, effects) {

    override fun apply(event: Event, player: Player, customItem: CustomItem, item: ItemStack) {
        // Effects are applied one tick later
        Bukkit.getScheduler().runTaskLater(CustomItems.instance, Runnable {
            for (effect in value) {
                effect.apply(player)
            }
        }, 1L)
    }

    object Factory : AttributeFactory<PlayerPotionEffectsAttribute> {

        override fun create(key: String, config: ConfigurationSection): PlayerPotionEffectsAttribute {
            // Each element of the parsed attribute's value is unwrapped through its value, and
            // toSet drops duplicate effects.
            return PlayerPotionEffectsAttribute(
                key,
                PotionEffectsAttribute(key, config).value.map { it.value }.toSet()
            )
        }
    }
}
