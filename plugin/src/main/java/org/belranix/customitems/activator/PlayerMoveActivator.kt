/*
 * Fires the activator as a player moves, with the mover as the holder.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.activator.condition.ActivatorCondition
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.player.PlayerMoveEvent

class PlayerMoveActivator(
        key: String, itemIdentifier: ItemIdentifier,
        attributes: Set<ActivatorAttribute<*>>, conditions: Set<ActivatorCondition<*>>
) : Activator(key, itemIdentifier, attributes, conditions) {

    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    private fun onMove(event: PlayerMoveEvent) {
        // PlayerMoveEvent also fires for head rotation alone, and this check lets only a change of
        // position go on to the attributes.
        if (!event.hasChangedPosition()) return
        val player = event.player
        val item = getItemStack(player) ?: return
        activate(event, event.player, item)
    }

}
