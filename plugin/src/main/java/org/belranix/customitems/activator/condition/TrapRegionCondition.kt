/*
 * Allows trap creation only where every WorldGuard region overlapping the trap's footprint is
 * listed. Other events pass.
 */
package org.belranix.customitems.activator.condition

import com.sk89q.worldedit.bukkit.BukkitAdapter
import com.sk89q.worldguard.WorldGuard
import com.sk89q.worldguard.protection.regions.ProtectedCuboidRegion
import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.trap.CreateTrapEvent
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class TrapRegionCondition(key: String, regions: Set<String>) : ActivatorCondition<Set<String>>(key, regions) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        if (event !is CreateTrapEvent) return true
        // A world with no region manager fails the check.
        val manager = WorldGuard.getInstance().platform.regionContainer.get(BukkitAdapter.adapt(event.location.world))
        // A cuboid built from the snapshot's min and max points, named by the scheme key, is used
        // only to query overlaps.
        val regions = manager?.getApplicableRegions(
            ProtectedCuboidRegion(
                event.scheme.key,
                event.snapshot.region.minimumPoint,
                event.snapshot.region.maximumPoint
            )
        ) ?: return false
        // With no overlapping regions, all() is true, so traps outside any region pass.
        return regions.all { it.id in value }
    }

}
