/*
 * The single check every scheme selector, and each Scheme, implements against a player.
 */
package org.belranix.customitems.trap

import org.bukkit.entity.Player

interface SchemeSelector {
    fun isApplicable(player: Player): Boolean
}
