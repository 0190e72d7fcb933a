/*
 * Lets a trap scheme apply only to players who are currently standing in one of the configured
 * worlds.
 */
package org.belranix.customitems.trap

import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeBase
import org.bukkit.World
import org.bukkit.entity.Player

class WorldSchemeSelector(key: String, worlds: Set<World>) : AttributeBase<Set<World>>(key, worlds), SchemeSelector {
    override fun isApplicable(player: Player): Boolean {
        return player.location.world in value
    }
}
