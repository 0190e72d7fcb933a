/*
 * Passes unless the player stands inside an area effect, under any listed key, owned by someone
 * else.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.aoe.AoeManager
import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class NotAoeAffectedCondition(key: String, aoeKeys: Set<String>) : ActivatorCondition<Set<String>>(key, aoeKeys) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        // Areas the player owns are dropped before the bounds test, so they never block
        // activation; an empty key set always passes.
        return !value.flatMap { key -> AoeManager.instance.getAoe(key) }.filter { it.owner != player }.any { it.bounds.contains(player) }
    }
}
