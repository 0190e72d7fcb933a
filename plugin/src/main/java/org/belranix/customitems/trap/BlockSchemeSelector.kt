/*
 * Matches a player when the block material directly beneath their position is in the configured
 * set, as a trap scheme selector.
 */
package org.belranix.customitems.trap

import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeBase
import org.bukkit.Material
import org.bukkit.block.BlockFace
import org.bukkit.entity.Player

class BlockSchemeSelector(key: String, blocks: Set<Material>) : AttributeBase<Set<Material>>(key, blocks), SchemeSelector {
    override fun isApplicable(player: Player): Boolean {
        // The block one below the player's location block is used, so a player standing at y 64.0
        // is tested against the block at y 63.
        return value.contains(player.location.block.getRelative(BlockFace.DOWN).type)
    }
}
