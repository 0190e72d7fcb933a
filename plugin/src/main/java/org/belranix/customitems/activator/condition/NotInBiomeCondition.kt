/*
 * Passes unless the biome at the player's block coordinates is one of the listed biomes.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.bukkit.block.Biome
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class NotInBiomeCondition(key: String, biomes: Set<Biome>) : ActivatorCondition<Set<Biome>>(key, biomes) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        // Block coordinates are floored from the exact position, so x 10.7 reads block 10 and x
        // -0.5 reads block -1.
        return !value.contains(player.location.world.getBiome(player.location.blockX, player.location.blockY, player.location.blockZ))
    }
}
