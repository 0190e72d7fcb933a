/*
 * Runs the inherited activation when a player right-clicks air or a block with the main hand and
 * getItemStack finds an item for them.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.activator.condition.ActivatorCondition
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.block.Action
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.inventory.EquipmentSlot

class RightClickActivator(
    key: String,
    itemIdentifier: ItemIdentifier,
    attributes: Set<ActivatorAttribute<*>>,
    conditions: Set<ActivatorCondition<*>>
) : Activator(key, itemIdentifier, attributes, conditions) {

    /**
     * Unlike the other activators, this handler does not set ignoreCancelled, so it also runs for
     * cancelled interactions.
     */
    @EventHandler(priority = EventPriority.HIGH)
    private fun onRightClick(event: PlayerInteractEvent) {
        val player = event.player
        val itemStack = getItemStack(player) ?: return
        if (event.action != Action.RIGHT_CLICK_AIR && event.action != Action.RIGHT_CLICK_BLOCK) return
        // PlayerInteractEvent can fire once per hand, so this check limits activate to one call
        // per click.
        if (event.hand != EquipmentSlot.HAND) return
        activate(event, event.player, itemStack)
    }
}
