/*
 * Gates an activator on an item's custom potion effects. Items whose meta is not PotionMeta are
 * not restricted.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack
import org.bukkit.inventory.meta.PotionMeta
import org.bukkit.potion.PotionEffectType

class PotionTypeCondition(key: String, types: Set<PotionEffectType>) : ActivatorCondition<Set<PotionEffectType>>(key, types) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        val meta = item.itemMeta as? PotionMeta ?: return true
        // A potion passes when it carries any configured type as a custom effect. An empty set
        // fails every potion.
        return value.any { meta.hasCustomEffect(it) }
    }

}
