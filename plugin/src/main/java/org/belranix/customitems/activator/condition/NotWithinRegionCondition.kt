/*
 * Asks WorldGuard for every region covering the player's location and passes only when none of
 * their ids is listed; a null query result fails the condition instead.
 */
package org.belranix.customitems.activator.condition

import com.sk89q.worldedit.bukkit.BukkitAdapter
import com.sk89q.worldguard.WorldGuard
import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class NotWithinRegionCondition(key: String, regions: Set<String>) : ActivatorCondition<Set<String>>(key, regions) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        val worldGuard = WorldGuard.getInstance()
        val query = worldGuard.platform.regionContainer.createQuery()
        // The Bukkit location is converted through BukkitAdapter because the region query takes a
        // WorldEdit location rather than a Bukkit one.
        val regions = query.getApplicableRegions(BukkitAdapter.adapt(player.location))
        return regions != null && regions.none { value.contains(it.id) }
    }
}
