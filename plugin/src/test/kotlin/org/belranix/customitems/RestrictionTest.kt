/*
 * Checks each cancel entry of an item's restrictions by firing one event per entry for a relic
 * stack, a rare stack and a plain stack. Each builder in the list takes the stack under test and
 * wraps it in the event that its entry should cancel. The result is a grid of cancelled flags, 3
 * rows by 14. relic sets all fourteen entries, rare sets two other entries and plain sets none.
 */
package org.belranix.customitems

import com.destroystokyo.paper.event.player.PlayerLaunchProjectileEvent
import org.bukkit.*
import org.bukkit.block.BlockFace
import org.bukkit.event.Cancellable
import org.bukkit.event.Event
import org.bukkit.event.block.Action
import org.bukkit.entity.*
import org.bukkit.event.block.BlockPlaceEvent
import org.bukkit.event.enchantment.*
import org.bukkit.event.entity.*
import org.bukkit.event.inventory.*
import org.bukkit.event.player.*
import org.bukkit.inventory.EquipmentSlot
import org.bukkit.inventory.ItemStack
import org.bukkit.inventory.Recipe
import org.bukkit.stub.StubAnvilInventory
import org.bukkit.stub.StubCraftingInventory
import org.bukkit.stub.StubInventoryView
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class RestrictionTest {
    @Test
    fun `cancel entries cancel their events for stacks of their item only`() {
        val relic = """
            material: STONE
            restrictions: {cancel-drop: true, cancel-place: true, cancel-consume: true, cancel-action: [RIGHT_CLICK_AIR], cancel-craft: true, cancel-storage: [CHEST],
              cancel-smelt: true, cancel-damage: true, cancel-despawn: true, cancel-enchant: true, cancel-enchant-prepare: true, cancel-anvil: true,
              cancel-projectile: true, cancel-entity-action: true}
        """
        val rare = "material: STONE\nrestrictions: {cancel-craft-vanilla: true, cancel-rename: true}"
        TestServer(mapOf("relic" to relic, "rare" to rare, "plain" to "material: STONE")).use { ci ->
            val p = ci.player()
            val block = p.world.getBlockAt(3, 64, 3)
            // One enchanting-table view is shared by the enchant event and the enchant-prepare
            // event.
            val table = StubInventoryView(p, Bukkit.createInventory(null, InventoryType.ENCHANTING), p.inventory)
            // The builders come in this order: drop, place, consume, interact, craft, storage
            // click, smelt, damage, despawn, enchant, enchant-prepare, anvil, projectile launch
            // and entity interaction.
            val events = listOf<(ItemStack) -> Event>(
                { PlayerDropItemEvent(p, p.world.dropItem(p.location, it)) },
                { BlockPlaceEvent(block, block.state, block.getRelative(BlockFace.DOWN), it, p, true, EquipmentSlot.HAND) },
                { PlayerItemConsumeEvent(p, it) },
                { PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, it, null, BlockFace.SELF, EquipmentSlot.HAND) },
                { s -> val grid = StubCraftingInventory(p, InventoryType.WORKBENCH).apply { setItem(1, s) }
                    // The stack sits in the crafting grid and is also the recipe's result. The
                    // recipe's minecraft key is what rare's cancel-craft-vanilla responds to, as
                    // the expected flag at index 4 shows.
                    val recipe = object : Recipe, Keyed { override fun getResult() = s; override fun getKey() = NamespacedKey.minecraft("x") }
                    CraftItemEvent(recipe, StubInventoryView(p, grid, p.inventory), InventoryType.SlotType.RESULT, 0, ClickType.LEFT, InventoryAction.PICKUP_ALL) },
                { p.setItemOnCursor(it); val view = p.openInventory(Bukkit.createInventory(null, InventoryType.CHEST))!!
                    InventoryClickEvent(view, InventoryType.SlotType.CONTAINER, 0, ClickType.LEFT, InventoryAction.PLACE_ALL) },
                { FurnaceSmeltEvent(block, it, ItemStack(Material.STONE)) },
                { EntityDamageEvent(p.world.dropItem(p.location, it), EntityDamageEvent.DamageCause.FIRE, 1.0) },
                { ItemDespawnEvent(p.world.dropItem(p.location, it), p.location) },
                { EnchantItemEvent(p, table, block, it, 1, mapOf(), null, 0, 0) },
                { PrepareItemEnchantEvent(p, table, block, it, arrayOf(), 0) },
                { s -> val anvil = StubAnvilInventory(p, null).apply { firstItem = s; renameText = "new name" }
                    InventoryClickEvent(StubInventoryView(p, anvil, p.inventory), InventoryType.SlotType.RESULT, 2, ClickType.LEFT, InventoryAction.PICKUP_ALL) },
                { PlayerLaunchProjectileEvent(p, it, p.world.spawnEntity(p.location, EntityType.ARROW) as Projectile) },
                { p.inventory.setItemInMainHand(it); PlayerInteractEntityEvent(p, p.world.spawnEntity(p.location, EntityType.ZOMBIE)) },
            )
            // relic's cancel-craft and cancel-anvil would hide rare's two.
            val cancelled = listOf("relic", "rare", "plain").map { key -> events.map { (ci.call(it(ci.item(key, p))) as Cancellable).isCancelled } }
            // Index 4 is the craft event and index 11 the anvil click. rare cancels only those
            // two, and plain cancels nothing.
            assertEquals(listOf(List(14) { true }, List(14) { it == 4 || it == 11 }, List(14) { false }), cancelled)
        }
    }
}
