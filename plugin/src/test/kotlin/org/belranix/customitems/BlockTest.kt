/*
 * Drives custom blocks through placing, breaking, burning, exploding, physics, spawners and
 * anvils. The plugin is then restarted to check that placed-block records persist in
 * data/blocks.json. A separate test samples weightedRandom.
 */
package org.belranix.customitems

import com.destroystokyo.paper.event.block.AnvilDamagedEvent
import java.io.File
import org.belranix.customitems.api.CustomItemsApi
import org.belranix.customitems.block.weightedRandom
import org.bukkit.Material
import org.bukkit.block.Block
import org.bukkit.block.CreatureSpawner
import org.bukkit.block.Furnace
import org.bukkit.entity.EntityType
import org.bukkit.event.block.BlockBurnEvent
import org.bukkit.event.entity.EntityChangeBlockEvent
import org.bukkit.event.entity.EntityExplodeEvent
import org.bukkit.event.entity.SpawnerSpawnEvent
import org.bukkit.inventory.EquipmentSlot
import org.bukkit.stub.StubAnvilInventory
import org.bukkit.stub.StubBlockData
import org.bukkit.stub.StubInventoryView
import org.bukkit.stub.StubWorld
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class BlockTest {
    @Test
    fun `placed block items are recorded, drop, magnet, furnace, spawner, anvil and physics act, records survive a restart`() {
        TestServer(mapOf(
            "oven" to "material: FURNACE\nblock: {break-drop: DIAMOND, burn-drop: COAL, explode-drop: true, furnace-speed: 2.5}",
            "magnet" to "material: STONE\nblock: {break-magnet: EMERALD}",
            "cage" to "material: SPAWNER\nblock: {random-spawner: [ZOMBIE 1, SKELETON 0]}",
            "anvil" to "material: ANVIL\nblock: {unbreakable-anvil: true}",
            "gold" to "material: GOLD_BLOCK\nblock: {drop-drop: EMERALD}",
            "sand" to "material: SAND\nblock: {disable-physics: true}",
        )).use { ci ->
            val p = ci.player()
            val w = ci.server.getWorld("world") as StubWorld
            var x = 0
            // Each call places at the next x along y 64, z 5, so no two blocks share a spot.
            fun place(key: String): Block = w.getBlockAt(x++, 64, 5).also {
                p.inventory.setItemInMainHand(ci.item(key, p)); p.placeBlock(it, EquipmentSlot.HAND)
            }
            fun custom(b: Block) = CustomItemsApi.getBlockRegistry().isCustomBlock(b)
            fun dropped() = w.items().map { it.itemStack.type }
            // Three ovens at x 0 to 2 give one each for the break, burn and explode drops.
            val ovens = List(3) { place("oven") }
            assertTrue(custom(ovens[0]))
            assertEquals(2.5, (ovens[0].state as Furnace).cookSpeedMultiplier)
            p.breakBlock(ovens[0])
            assertEquals(listOf(Material.DIAMOND), dropped())
            assertFalse(custom(ovens[0]))
            ci.call(BlockBurnEvent(ovens[1], null))
            assertEquals(Material.COAL, dropped().last())
            ci.call(EntityExplodeEvent(p, ovens[2].location, mutableListOf(ovens[2]), 1f))
            // explode-drop: true drops the custom item itself, recognised here by its key, and the
            // block is left as air.
            assertEquals("oven", CustomItemsApi.getProvider().getItem(w.items().last().itemStack)?.key)
            assertEquals(Material.AIR, ovens[2].type)
            assertFalse(custom(ovens[2]))
            val gold = place("gold")
            p.breakBlock(gold)
            assertEquals(Material.EMERALD, dropped().last())
            assertFalse(custom(gold))
            // disable-physics cancels the change that would let the sand fall.
            assertTrue(ci.call(EntityChangeBlockEvent(p, place("sand"), StubBlockData(Material.AIR))).isCancelled)
            // The inventory is cleared so an emerald found next can only come from break-magnet
            // moving the drop into it.
            p.inventory.clear()
            p.breakBlock(place("magnet"))
            assertTrue(p.inventory.contains(Material.EMERALD))
            val cage = place("cage")
            // random-spawner weights ZOMBIE 1 and SKELETON 0, so zombie is the only possible pick
            // whatever entity spawned.
            ci.call(SpawnerSpawnEvent(w.spawnEntity(cage.location, EntityType.PIG), cage.state as CreatureSpawner))
            assertEquals(EntityType.ZOMBIE, (cage.state as CreatureSpawner).spawnedType)
            fun damaged(b: Block) = ci.call(AnvilDamagedEvent(StubInventoryView(p, StubAnvilInventory(p, b.location), p.inventory), null)).isCancelled
            assertTrue(damaged(place("anvil")))
            // The next spot is made an anvil directly rather than placed from the item, so it is
            // no custom block and its damage is not cancelled.
            assertFalse(damaged(w.getBlockAt(x, 64, 5).apply { type = Material.ANVIL }))
            // Disabling the plugin writes the records and start loads them again: the cage is
            // still custom, and the broken oven stays gone.
            ci.server.disablePlugin(ci.plugin)
            assertTrue(File(ci.dataFolder, "data/blocks.json").isFile)
            ci.start()
            assertTrue(custom(cage) && !custom(ovens[0]))
        }
    }

    @Test
    fun `weightedRandom follows the weights, never picks zero weights, and gives null with nothing to pick`() {
        // b's expected share is 3 of 4, so about 1500 of 2000 picks. The window of ±150 spans
        // about eight standard deviations (√375 ≈ 19.4), so a chance failure is very unlikely.
        val picks = List(2000) { mapOf("a" to 1, "z" to 0, "b" to 3).weightedRandom() }
        assertFalse("z" in picks || null in picks)
        assertTrue(picks.count { it == "b" } in 1350..1650)
        assertNull(emptyMap<String, Int>().weightedRandom())
        // Weights that are all zero total zero, which gives the same null as an empty map.
        assertNull(mapOf("a" to 0, "b" to 0).weightedRandom())
    }
}
