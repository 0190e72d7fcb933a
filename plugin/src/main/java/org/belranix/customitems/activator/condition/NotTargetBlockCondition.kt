/*
 * Passes unless the block the player is looking at, within five blocks, is of a listed material.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.bukkit.Material
import org.bukkit.block.Block
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class NotTargetBlockCondition(key: String, materials: Set<Material>) : ActivatorCondition<Set<Material>>(key, materials) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        // When nothing is targeted in range this is null, the set lookup misses, and the condition
        // passes.
        val targetBlock: Block? = player.getTargetBlock(5)
        return !value.contains(targetBlock?.type)
    }
}
