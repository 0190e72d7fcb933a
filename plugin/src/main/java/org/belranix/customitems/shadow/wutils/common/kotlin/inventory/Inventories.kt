package org.belranix.customitems.shadow.wutils.common.kotlin.inventory

import org.belranix.customitems.shadow.wutils.common.inventory.InventoryUtils
import org.bukkit.entity.Player
import org.bukkit.event.inventory.ClickType
import org.bukkit.event.inventory.InventoryClickEvent
import org.bukkit.inventory.ItemStack

/**
 * Adds [item] to this player's inventory. What does not fit is dropped at the player's feet when
 * [drop] is true, and lost otherwise.
 */
fun Player.addOrDrop(drop: Boolean, item: ItemStack) {
    if (drop) {
        InventoryUtils.addOrDrop(this, item)
    } else {
        inventory.addItem(item)
    }
}

/**
 * The stacks this click may move: the clicked slot's item, the cursor, and the hotbar item of a
 * number-key swap or the off-hand item of an off-hand swap. Empty slots are left out.
 */
fun InventoryClickEvent.getAffectedItems(): List<ItemStack> {
    val items = mutableListOf<ItemStack?>(currentItem, cursor)
    if (click == ClickType.NUMBER_KEY) items.add(whoClicked.inventory.getItem(hotbarButton))
    if (click == ClickType.SWAP_OFFHAND) items.add(whoClicked.inventory.itemInOffHand)
    return items.filterNotNull()
}
