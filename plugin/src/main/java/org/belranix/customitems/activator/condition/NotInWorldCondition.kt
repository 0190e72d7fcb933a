/*
 * Passes unless the player's current world is in the listed set; the check is a plain set lookup
 * on the world object.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.bukkit.World
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class NotInWorldCondition(key: String, worlds: Set<World>) : ActivatorCondition<Set<World>>(key, worlds) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        return !value.contains(player.location.world)
    }
}
