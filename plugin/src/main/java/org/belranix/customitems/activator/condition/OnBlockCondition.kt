/*
 * Passes when the block directly below the player's location block is of a listed material; this
 * is NotOnBlockCondition's test without the negation.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.bukkit.Material
import org.bukkit.block.BlockFace
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class OnBlockCondition(key: String, materials: Set<Material>) : ActivatorCondition<Set<Material>>(key, materials) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        return value.contains(player.location.block.getRelative(BlockFace.DOWN).type)
    }
}
