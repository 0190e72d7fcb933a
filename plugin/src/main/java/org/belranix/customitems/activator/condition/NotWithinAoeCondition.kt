/*
 * Passes an activation condition only when the player stands inside none of the areas registered
 * under the configured keys, whoever owns them.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.aoe.AoeManager
import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

/**
 * Each key may yield several areas, and an empty key set makes the check pass.
 */
class NotWithinAoeCondition(key: String, aoeKeys: Set<String>) : ActivatorCondition<Set<String>>(key, aoeKeys) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        // Unlike NotAoeAffectedCondition, areas the player owns also fail this check.
        return value.flatMap { key -> AoeManager.instance.getAoe(key) }.none { it.bounds.contains(player) }
    }
}
