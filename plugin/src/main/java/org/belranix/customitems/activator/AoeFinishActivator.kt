/*
 * Activator that runs once for each player inside an area of effect when it finishes.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.activator.condition.ActivatorCondition
import org.belranix.customitems.aoe.event.AoeFinishEvent
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority

class AoeFinishActivator(
    key: String,
    itemIdentifier: ItemIdentifier,
    attributes: Set<ActivatorAttribute<*>>,
    conditions: Set<ActivatorCondition<*>>
) :
        Activator(key, itemIdentifier, attributes, conditions) {

    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    private fun onAoeFinish(event: AoeFinishEvent) {
        for (it in event.areaOfEffect.getWithin()) {
            // A player with no matching item is skipped rather than ending the loop, so the rest
            // still activate.
            val itemStack = getItemStack(it) ?: continue
            activate(event, it, itemStack)
        }
    }
}
