package org.belranix.customitems

import org.bukkit.Bukkit
import org.bukkit.block.BlockFace
import org.bukkit.event.Cancellable
import org.bukkit.event.Event
import org.bukkit.event.block.Action
import org.bukkit.event.block.BlockPlaceEvent
import org.bukkit.event.inventory.*
import org.bukkit.event.player.*
import org.bukkit.inventory.EquipmentSlot
import org.bukkit.inventory.ItemStack
import org.bukkit.stub.StubCraftingInventory
import org.bukkit.stub.StubInventoryView
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class RestrictionTest {
    @Test
    fun `cancel entries cancel their events for stacks of their item only`() {
        val relic = """
            material: STONE
            restrictions: {cancel-drop: true, cancel-place: true, cancel-consume: true, cancel-action: [RIGHT_CLICK_AIR], cancel-craft: true, cancel-storage: [CHEST]}
        """
        TestServer(mapOf("relic" to relic, "plain" to "material: STONE")).use { ci ->
            val p = ci.player()
            val block = p.world.getBlockAt(3, 64, 3)
            val events = listOf<(ItemStack) -> Event>(
                { PlayerDropItemEvent(p, p.world.dropItem(p.location, it)) },
                { BlockPlaceEvent(block, block.state, block.getRelative(BlockFace.DOWN), it, p, true, EquipmentSlot.HAND) },
                { PlayerItemConsumeEvent(p, it) },
                { PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, it, null, BlockFace.SELF, EquipmentSlot.HAND) },
                { s -> val grid = StubCraftingInventory(p, InventoryType.WORKBENCH).apply { setItem(1, s) }
                    CraftItemEvent(null, StubInventoryView(p, grid, p.inventory), InventoryType.SlotType.RESULT, 0, ClickType.LEFT, InventoryAction.PICKUP_ALL) },
                { p.setItemOnCursor(it); val view = p.openInventory(Bukkit.createInventory(null, InventoryType.CHEST))!!
                    InventoryClickEvent(view, InventoryType.SlotType.CONTAINER, 0, ClickType.LEFT, InventoryAction.PLACE_ALL) },
            )
            val cancelled = listOf("relic", "plain").map { key -> events.map { (ci.call(it(ci.item(key, p))) as Cancellable).isCancelled } }
            assertEquals(listOf(List(6) { true }, List(6) { false }), cancelled)
        }
    }
}
