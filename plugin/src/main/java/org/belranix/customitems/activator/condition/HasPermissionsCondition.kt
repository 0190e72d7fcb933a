/*
 * Activator condition that requires the player to hold every configured permission, independent of
 * the event.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class HasPermissionsCondition(key: String, permissions: Set<String>) : ActivatorCondition<Set<String>>(key, permissions) {

    /**
     * All must match, so an empty set always passes.
     */
    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean =
        value.all { player.hasPermission(it) }
}
