/*
 * Cancels player interactions whose action is in the configured set by passing the event and its
 * item to the shared cancelEvent check, at lowest priority.
 */
package org.belranix.customitems.item

import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.block.Action
import org.bukkit.event.player.PlayerInteractEvent

/**
 * The second base-class argument is whether the action set is non-empty, in the slot other
 * restrictions fill with isActive.
 */
class ActionRestriction(key: String, private val actions: Set<Action>) :
    Restriction(key, actions.isNotEmpty()) {

    @EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
    private fun onEvent(event: PlayerInteractEvent) {
        if (event.action !in actions) return
        cancelEvent(event, event.item)
    }
}
