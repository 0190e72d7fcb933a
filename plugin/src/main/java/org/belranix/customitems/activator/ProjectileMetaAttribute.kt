/*
 * Tags a launched projectile with a metadata entry whose key and value are both the configured
 * string, registered under the plugin instance.
 */
package org.belranix.customitems.activator

import com.destroystokyo.paper.event.player.PlayerLaunchProjectileEvent
import org.belranix.customitems.CustomItems
import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack
import org.bukkit.metadata.FixedMetadataValue

class ProjectileMetaAttribute(key: String, meta: String) : ActivatorAttribute<String>(key, meta) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        return event is PlayerLaunchProjectileEvent
    }

    override fun apply(event: Event, player: Player, customItem: CustomItem, item: ItemStack) {
        // The cast holds only for PlayerLaunchProjectileEvent, which isApplicable tests; calling
        // apply with any other event throws ClassCastException.
        val projectile = (event as PlayerLaunchProjectileEvent).projectile
        projectile.setMetadata(value, FixedMetadataValue(CustomItems.instance, value))
    }
}
