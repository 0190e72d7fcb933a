/*
 * Activator condition that filters potion effect events by the type of the effect being applied,
 * while other events are left to pass.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.event.entity.EntityPotionEffectEvent
import org.bukkit.inventory.ItemStack
import org.bukkit.potion.PotionEffectType

class EffectTypeCondition(key: String, types: Set<PotionEffectType>)
    : ActivatorCondition<Set<PotionEffectType>>(key, types) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        // Events that are not potion effect events always pass
        if (event !is EntityPotionEffectEvent) return true
        // A null new effect means searching for null, which a set of non-null types never holds,
        // so such events fail.
        return value.contains(event.newEffect?.type)
    }
}
