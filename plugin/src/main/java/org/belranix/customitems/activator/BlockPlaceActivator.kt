/*
 * Activator that triggers when a player places a block and the item identifier resolves an item
 * for that player.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.activator.condition.ActivatorCondition
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.block.BlockPlaceEvent

class BlockPlaceActivator(
    key: String,
    itemIdentifier: ItemIdentifier,
    attributes: Set<ActivatorAttribute<*>>,
    conditions: Set<ActivatorCondition<*>>
) : Activator(key, itemIdentifier, attributes, conditions) {

    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    private fun onPlace(event: BlockPlaceEvent) {
        // Without a resolved item nothing happens; otherwise activate checks conditions and
        // attributes.
        val itemStack = getItemStack(event.player) ?: return
        activate(event, event.player, itemStack)
    }
}
