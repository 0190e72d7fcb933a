/*
 * Checks a storage item. Right-clicking the bag opens a three-row inventory, a click on the bag's
 * own slot is cancelled while it is open, and a diamond put inside is still there after the
 * storage is closed and opened again.
 */
package org.belranix.customitems

import org.bukkit.Material
import org.bukkit.block.BlockFace
import org.bukkit.event.EventPriority
import org.bukkit.event.Listener
import org.bukkit.event.block.Action
import org.bukkit.event.inventory.ClickType
import org.bukkit.event.inventory.InventoryAction
import org.bukkit.event.inventory.InventoryClickEvent
import org.bukkit.event.inventory.InventoryOpenEvent
import org.bukkit.event.inventory.InventoryType.SlotType
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.inventory.EquipmentSlot
import org.bukkit.inventory.InventoryView
import org.bukkit.inventory.ItemStack
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class StorageTest {
    @Test
    fun `a storage item opens, keeps its contents after close, and locks its slot while open`() {
        TestServer(mapOf("bag" to "material: BOOK\nactivators: {right-click: {storage: 3}}")).use { ci ->
            val p = ci.player()
            var view: InventoryView? = null
            // A monitor listener keeps the view of the latest opened inventory, since the plug-in
            // opens that inventory itself.
            ci.server.pluginManager.registerEvent(InventoryOpenEvent::class.java, object : Listener {}, EventPriority.MONITOR,
                { _, e -> view = (e as InventoryOpenEvent).view }, ci.plugin)
            // The top inventory has 3 rows of 9, 27 slots, followed by 27 main slots, so the
            // hotbar starts at raw slot 54, and the bag held in slot 2 is at 54 + 2 = 56.
            p.inventory.heldItemSlot = 2
            p.inventory.setItemInMainHand(ci.item("bag", p))
            fun use() = ci.call(PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.inventory.itemInMainHand, null, BlockFace.SELF, EquipmentSlot.HAND))
            use()
            view!!.topInventory.setItem(4, ItemStack(Material.DIAMOND))
            // raw slot 54 is hotbar slot 0, 56 the bag's slot 2, 2 the storage's slot 2
            fun click(raw: Int) = ci.call(InventoryClickEvent(view!!, SlotType.QUICKBAR, raw, ClickType.LEFT, InventoryAction.PICKUP_ALL)).isCancelled
            // Only the bag's own slot is locked; hotbar slot 0 and a storage slot stay free.
            assertTrue(click(56) && !click(54) && !click(2))
            // Using the bag again ends the open storage. Clearing view lets the third use prove
            // that a fresh view opens with the diamond still in slot 4.
            use()
            view = null
            use()
            assertEquals(Material.DIAMOND, view!!.topInventory.getItem(4)?.type)
        }
    }
}
