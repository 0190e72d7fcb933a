/*
 * Passes an area-of-effect finish event only when the finished area's key is in the configured
 * set, while any other event passes.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.aoe.event.AoeFinishEvent
import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class AoeFinishConditions(
        key: String,
        aoeKeys: Set<String>
) : ActivatorCondition<Set<String>>(key, aoeKeys) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        // Not AoeFinishEvent -> always true.
        if (event !is AoeFinishEvent) {
            return true
        }

        // With an empty key set, every finish event fails.
        return value.contains(event.areaOfEffect.key)
    }
}
