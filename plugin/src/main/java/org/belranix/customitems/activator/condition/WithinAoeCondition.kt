/*
 * Passes only while the player is inside an area of effect under one of the configured keys.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.aoe.AoeManager
import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class WithinAoeCondition(key: String, aoeKeys: Set<String>) : ActivatorCondition<Set<String>>(key, aoeKeys) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        // Each key can yield several areas, which are merged before testing. If none are found,
        // the check fails.
        val aoes = value.flatMap { AoeManager.instance.getAoe(it) }
        return aoes.any { it.bounds.contains(player) }
    }

}
