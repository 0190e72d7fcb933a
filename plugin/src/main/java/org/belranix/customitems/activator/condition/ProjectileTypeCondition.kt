/*
 * Restricts projectile launches to the kinds of entity listed in the configured set of EntityType
 * values.
 */
package org.belranix.customitems.activator.condition

import com.destroystokyo.paper.event.player.PlayerLaunchProjectileEvent
import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.EntityType
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class ProjectileTypeCondition(key: String, types: Set<EntityType>) : ActivatorCondition<Set<EntityType>>(key, types) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        // A launch passes only if its projectile's type is listed, such as ARROW. An empty set
        // blocks all launches.
        return when (event) {
            is PlayerLaunchProjectileEvent -> value.contains(event.projectile.type)
            // other events are not restricted by projectile type
            else -> true
        }
    }

}
