/*
 * Picks where a custom item comes from, based on a Storm effect registered under the custom item's
 * key.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.item.CustomItem
import org.belranix.storm.api.StormApi
import org.bukkit.entity.Player
import org.bukkit.inventory.ItemStack

object EffectOrPlayerItemIdentifier : ItemIdentifier {

    override fun getItem(player: Player, customItem: CustomItem): ItemStack? {
        // With no such effect registered, the player's own item is used.
        val effect = StormApi.effectRegistry.getEffectInstance(customItem.key) ?: return PlayerItemIdentifier.getItem(player, customItem)
        // A player under the effect gets an air stack instead of their own item.
        return if (StormApi.effectManager.isAffected(player, effect.key())) EmptyItemIdentifier.getItem(player, customItem) else PlayerItemIdentifier.getItem(player, customItem)
    }
}
