/*
 * Removes each configured potion effect type from the player at once when its activator fires,
 * with no delay; types the player lacks are passed to removePotionEffect without a prior check.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack
import org.bukkit.potion.PotionEffectType

class PlayerRemoveEffectsAttribute(key: String, effects: Set<PotionEffectType>) :
    ActivatorAttribute<Set<PotionEffectType>>(key, effects) {

    override fun apply(event: Event, player: Player, customItem: CustomItem, item: ItemStack) {
        for (effect in value) {
            player.removePotionEffect(effect)
        }
    }
}
