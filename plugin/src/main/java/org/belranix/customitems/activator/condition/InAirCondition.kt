/*
 * Activator condition that decides whether the player is airborne by looking at the single block
 * directly below the player's block.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.bukkit.Material
import org.bukkit.block.BlockFace
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class InAirCondition(key: String, isActive: Boolean)
    : ActivatorCondition<Boolean>(key, isActive) {

    /**
     * Only Material.AIR counts as empty, so water or CAVE_AIR below reads as not in air.
     */
    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean
        = (player.location.block.getRelative(BlockFace.DOWN).type == Material.AIR) == value
}
