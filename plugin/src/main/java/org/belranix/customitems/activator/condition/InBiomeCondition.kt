/*
 * Activator condition that passes when the biome at the player's block position is one of the
 * configured biomes.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.bukkit.block.Biome
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class InBiomeCondition(key: String, biomes: Set<Biome>)
    : ActivatorCondition<Set<Biome>>(key, biomes) {

    /**
     * The lookup uses the block's X, Y and Z, so height is part of the sample.
     */
    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean
        = value.contains(player.location.world.getBiome(player.location.blockX, player.location.blockY, player.location.blockZ))
}
