/*
 * Activator condition that passes when the player's gliding state matches the configured flag, so
 * with false it passes only while not gliding.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class GlidingCondition(key: String, isActive: Boolean)
    : ActivatorCondition<Boolean>(key, isActive) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean
        = player.isGliding == value
}
