/*
 * Matches a player when the environment of the world they are in is one of the configured
 * dimensions, as a trap scheme selector.
 */
package org.belranix.customitems.trap

import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeBase
import org.bukkit.World
import org.bukkit.entity.Player

class DimensionSchemeSelector(key: String, dimensions: Set<World.Environment>) : AttributeBase<Set<World.Environment>>(key, dimensions), SchemeSelector {
    override fun isApplicable(player: Player): Boolean {
        return value.contains(player.location.world.environment)
    }
}
