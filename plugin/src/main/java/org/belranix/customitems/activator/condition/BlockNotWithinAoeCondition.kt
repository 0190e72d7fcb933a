/*
 * Passes a block event only when the event's block lies outside every area of effect found under
 * the configured keys; events that are not block events pass.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.aoe.AoeManager
import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.event.block.BlockEvent
import org.bukkit.inventory.ItemStack

class BlockNotWithinAoeCondition(
        key: String,
        aoeKeys: Set<String>
) : ActivatorCondition<Set<String>>(key, aoeKeys) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        // Not BlockEvent -> always true.
        if (event !is BlockEvent) {
            return true
        }

        // Keys that resolve to no area add nothing to the list, so if none is found the block
        // event passes.
        return value
                .flatMap { AoeManager.instance.getAoe(it) }
                .none { it.bounds.contains(event.block.location) }
    }
}
