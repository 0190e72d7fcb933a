/*
 * Passes an activator check only when the player stands in at least one WorldGuard region whose id
 * is in the configured set, querying the player's current location on every call.
 */
package org.belranix.customitems.activator.condition

import com.sk89q.worldedit.bukkit.BukkitAdapter
import com.sk89q.worldguard.WorldGuard
import com.sk89q.worldguard.protection.ApplicableRegionSet
import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

/**
 * A condition to check whether the player is within specified regions.
 * Regions are matched by their WorldGuard region id.
 */
class WithinRegionCondition(key: String, regions: Set<String>) : ActivatorCondition<Set<String>>(key, regions) {
    override fun isApplicable(
        event: Event, player: Player,
        customItem: CustomItem, item: ItemStack
    ): Boolean {
        val query = WorldGuard.getInstance().platform.regionContainer.createQuery()
        val regions: ApplicableRegionSet? = query.getApplicableRegions(BukkitAdapter.adapt(player.location))
        return if (regions != null) {
            // Ids match by exact string equality, so an empty configured set never passes.
            regions.any { value.contains(it.id) }
        } else {
            // A null region set counts as being outside every region.
            false
        }
    }
}
