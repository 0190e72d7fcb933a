/*
 * Activator condition that passes only while the player stands in one of the configured worlds,
 * matched by World equality against the stored set.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.bukkit.World
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class InWorldCondition(key: String, worlds: Set<World>)
    : ActivatorCondition<Set<World>>(key, worlds) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean
        = value.contains(player.location.world)
}
