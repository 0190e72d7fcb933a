/*
 * Controls whether launching a projectile uses up the item, and applies only to Paper's player
 * launch event. A true value lets the launch consume the item, while false keeps it. apply's cast
 * relies on isApplicable having matched.
 */
package org.belranix.customitems.activator

import com.destroystokyo.paper.event.player.PlayerLaunchProjectileEvent
import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class ConsumeProjectileAttribute(key: String, consume: Boolean) : ActivatorAttribute<Boolean>(key, consume) {
    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        return event is PlayerLaunchProjectileEvent
    }

    override fun apply(event: Event, player: Player, customItem: CustomItem, item: ItemStack) {
        event as PlayerLaunchProjectileEvent
        event.shouldConsume = value
    }
}
