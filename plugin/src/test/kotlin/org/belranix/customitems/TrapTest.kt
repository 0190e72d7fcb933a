/*
 * Checks the trap activator. On use, the first scheme whose conditions fit is pasted, the
 * activator's other entries run, and the blocks come back after the duration or when the plug-in
 * is disabled. The second test shows that a trap with no fitting scheme pastes nothing and lets
 * the other actions of the use run.
 */
package org.belranix.customitems

import java.io.File
import org.bukkit.Material
import org.bukkit.block.BlockFace
import org.bukkit.event.block.Action
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.inventory.EquipmentSlot
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class TrapTest {
    @Test
    fun `a trap pastes the first matching scheme, starts its areas, and restores after the duration or on disable`() {
        TestServer(mapOf("snare" to """
            material: STICK
            activators:
              right-click:
                trap:
                  duration: 3s
                  schemes:
                    hell: {path: glass.schem, dimensions: [NETHER]}
                    web: {path: web.schem, blocks: [GRASS_BLOCK]}
                    any: {path: glass.schem}
              player-create-trap:
                player-message: set
              aoe-finish:
                is-aoe-finished: [web-pre]
                player-message: ending""")).use { ci ->
            File(ci.dataFolder, "web.schem").writeText("origin 0 0 0\n0 0 0 COBWEB\n0 1 0 COBWEB")
            File(ci.dataFolder, "glass.schem").writeText("0 0 0 GLASS")
            val p = ci.player()
            p.inventory.setItemInMainHand(ci.item("snare", p))
            val (low, high) = listOf(64, 65).map { p.world.getBlockAt(0, it, 0) }
            fun trap() = ci.call(PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.inventory.itemInMainHand, null, BlockFace.SELF, EquipmentSlot.HAND))
            // hell is passed over and web is chosen ahead of any, as the cobwebs show.
            trap()
            ci.server.tick(1)
            assertEquals(listOf(Material.COBWEB, Material.COBWEB), listOf(low.type, high.type))
            assertEquals(listOf("set"), p.messages())
            // By tick 31 the aoe-finish entry, which waits on web-pre, has sent ending.
            ci.server.tick(30)
            assertEquals(listOf("set", "ending"), p.messages())
            ci.server.tick(29)
            // After 60 ticks in all, 1 + 30 + 29, which is the 3-second duration at 20 ticks a
            // second, both blocks are air again.
            assertEquals(listOf(Material.AIR, Material.AIR), listOf(low.type, high.type))
            trap()
            ci.server.tick(1)
            assertEquals(Material.COBWEB, low.type)
            // Disabling the plug-in during a second trap restores that trap's block at once.
            ci.server.disablePlugin(ci.plugin)
            assertEquals(Material.AIR, low.type)
        }
    }

    @Test
    fun `a trap that no scheme accepts does nothing and the use goes on`() {
        TestServer(mapOf("net" to """
            material: STICK
            activators:
              right-click:
                trap: {duration: 1s, schemes: {hell: {path: glass.schem, dimensions: [NETHER]}}}
                player-message: thrown""")).use { ci ->
            val p = ci.player()
            p.inventory.setItemInMainHand(ci.item("net", p))
            ci.call(PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.inventory.itemInMainHand, null, BlockFace.SELF, EquipmentSlot.HAND))
            assertEquals(listOf("thrown"), p.messages())
        }
    }
}
