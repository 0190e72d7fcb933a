/*
 * Turns the block an event targets into the custom block whose key is this attribute's value. The
 * block's material is switched to the custom item's material only when it differs, and the block
 * is then registered with CustomBlockManager. It qualifies only for block events and player
 * interactions, and only when the looked-up item is a block.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.block.CustomBlockManager
import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.item.CustomItemManager
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.event.block.BlockEvent
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.inventory.ItemStack

class SetCustomBlockAttribute(key: String, blockKey: String) :
    ActivatorAttribute<String>(key, blockKey) {

    /**
     * Looked up on first use rather than at construction, so an unknown key throws at that point.
     */
    private val customBlock by lazy { CustomItemManager.instance.getItem(value)!! }

    override fun isApplicable(
        event: Event,
        player: Player,
        customItem: CustomItem,
        item: ItemStack
    ): Boolean {
        return customBlock.isBlock && (event is BlockEvent || event is PlayerInteractEvent)
    }

    override fun apply(event: Event, player: Player, customItem: CustomItem, item: ItemStack) {
        if (event is BlockEvent) {
            val block = event.block
            if (block.type != customBlock.material) {
                block.type = customBlock.material
            }
            CustomBlockManager.instance.placeBlock(block, customBlock)
        } else if (event is PlayerInteractEvent) {
            // An interaction with no clicked block, such as clicking air, leaves everything
            // unchanged.
            val block = event.clickedBlock ?: return
            if (block.type != customBlock.material) {
                block.type = customBlock.material
            }
            CustomBlockManager.instance.placeBlock(block, customBlock)
        }
    }
}
