/*
 * Activator that triggers when a player breaks a block and the item identifier finds a matching
 * item for them.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.activator.condition.ActivatorCondition
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.block.BlockBreakEvent

class BlockBreakActivator(
    key: String,
    itemIdentifier: ItemIdentifier,
    attributes: Set<ActivatorAttribute<*>>,
    conditions: Set<ActivatorCondition<*>>
) : Activator(key, itemIdentifier, attributes, conditions) {

    /**
     * Runs at HIGH priority and ignores breaks already cancelled by earlier listeners.
     */
    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    private fun onBreak(event: BlockBreakEvent) {
        val itemStack = getItemStack(event.player) ?: return
        activate(event, event.player, itemStack)
    }
}
