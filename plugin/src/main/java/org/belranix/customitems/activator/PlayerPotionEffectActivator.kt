/*
 * Runs the inherited activation when a potion effect event reaches a player and getItemStack finds
 * an item for them. Events on other entities never reach activate, and the handler skips cancelled
 * events.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.activator.condition.ActivatorCondition
import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.entity.EntityPotionEffectEvent

class PlayerPotionEffectActivator(
    key: String,
    itemIdentifier: ItemIdentifier,
    attributes: Set<ActivatorAttribute<*>>,
    conditions: Set<ActivatorCondition<*>>
) : Activator(key, itemIdentifier, attributes, conditions) {

    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    private fun onPotion(event: EntityPotionEffectEvent) {
        // The as? cast gives null for mobs and any other non-player entity, so the handler returns
        // early.
        val player = event.entity as? Player ?: return
        val itemStack = getItemStack(player)
        if (itemStack != null) {
            activate(event, player, itemStack)
        }
    }
}
