/*
 * Passes when the player stands inside the bounds of any area of effect found under the configured
 * keys and owned by someone other than that player; the event itself is never consulted.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.aoe.AoeManager
import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class AoeAffectedCondition(
        key: String,
        aoeKeys: Set<String>
) : ActivatorCondition<Set<String>>(key, aoeKeys) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        return value
                .flatMap { AoeManager.instance.getAoe(it) }
                .filter { it.owner != player }
                .any { it.bounds.contains(player) }
    }
}
