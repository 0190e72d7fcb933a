/*
 * Activator condition that filters potion effect events by what happened to the effect, checked
 * against the configured set of actions.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.event.entity.EntityPotionEffectEvent
import org.bukkit.inventory.ItemStack

class EffectActionCondition(key: String, actions: Set<EntityPotionEffectEvent.Action>)
    : ActivatorCondition<Set<EntityPotionEffectEvent.Action>>(key, actions) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        // Events that are not potion effect events always pass
        if (event !is EntityPotionEffectEvent) return true
        // An empty set makes every potion effect event fail, since nothing is contained.
        return value.contains(event.action)
    }
}
