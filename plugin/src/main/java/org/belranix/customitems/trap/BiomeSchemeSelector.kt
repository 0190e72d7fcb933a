/*
 * Matches a player when the biome of the block at their current location is one of the configured
 * biomes, as a trap scheme selector.
 */
package org.belranix.customitems.trap

import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeBase
import org.bukkit.block.Biome
import org.bukkit.entity.Player

class BiomeSchemeSelector(key: String, biomes: Set<Biome>) : AttributeBase<Set<Biome>>(key, biomes), SchemeSelector {
    override fun isApplicable(player: Player): Boolean {
        // The biome is read from the block at the player's position, so one of their coordinates
        // changing by a block can flip the result.
        return value.contains(player.location.block.biome)
    }
}
