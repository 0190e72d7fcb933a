/*
 * Blocks trap creation when the trap's snapshot holds any configured material. All other events
 * pass.
 */
package org.belranix.customitems.activator.condition

import com.sk89q.worldedit.bukkit.BukkitAdapter
import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.trap.CreateTrapEvent
import org.bukkit.Material
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class TrapBlockCondition(key: String, blocks: Set<Material>) : ActivatorCondition<Set<Material>>(key, blocks) {

    /**
     * Converted once at construction to WorldEdit block types, so they compare directly with
     * snapshot blocks.
     */
    private val adaptedBlocks = value.map { BukkitAdapter.asBlockType(it) }

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        if (event !is CreateTrapEvent) return true
        val region = event.snapshot.region
        val blocks = region.map { event.snapshot.getBlock(it) }
        // Works as a blacklist: one matching block fails the check. An empty set lets every trap
        // pass.
        return blocks.none { it.blockType in adaptedBlocks }
    }

}
