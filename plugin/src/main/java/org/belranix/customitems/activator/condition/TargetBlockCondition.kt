/*
 * Gates an activator on the material of the block the player is looking at.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.bukkit.Material
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class TargetBlockCondition(key: String, materials: Set<Material>) : ActivatorCondition<Set<Material>>(key, materials) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        // Looks up to 5 blocks ahead. A null result is never in the set, so the check fails.
        val block = player.getTargetBlock(5)
        return value.contains(block?.type)
    }

}
