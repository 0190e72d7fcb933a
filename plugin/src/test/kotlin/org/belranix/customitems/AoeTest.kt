/*
 * Checks create-aoe, the aoe conditions and the aoe-finish activator with one wand whose
 * right-click starts an area named zone, of radius 3, lasting 2 s. Block breaks inside and outside
 * the area show which conditions pass. The server is then ticked to the area's end, and finally a
 * listener cancels the area's start event.
 */
package org.belranix.customitems

import org.bukkit.event.Cancellable
import org.bukkit.event.Event
import org.bukkit.event.EventPriority
import org.bukkit.event.Listener
import org.bukkit.event.block.Action
import org.bukkit.block.BlockFace
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.inventory.EquipmentSlot
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class AoeTest {
    @Test
    fun `create-aoe starts an area the aoe conditions see, aoe-finish fires for players inside after the duration`() {
        TestServer(mapOf("wand" to """
            material: STICK
            activators:
              right-click:
                create-aoe: {key: zone, radius: 3, duration: 2s}
              player-block-break:
                block-is-within-aoe: [zone]
                is-within-aoe: [zone]
                not-is-aoe-affected: [zone]
                player-message: inside
              aoe-finish:
                is-aoe-finished: [zone]
                player-message: finished""")).use { ci ->
            val (alex, bob) = listOf(ci.player("Alex"), ci.player("Bob"))
            listOf(alex, bob).forEach { it.inventory.setItemInMainHand(ci.item("wand", it)) }
            val w = alex.world
            fun click() = ci.call(PlayerInteractEvent(alex, Action.RIGHT_CLICK_AIR, alex.inventory.itemInMainHand, null, BlockFace.SELF, EquipmentSlot.HAND))
            click()
            // The block at 50,63,50 is outside radius 3, so breaking it sends nothing. Breaking
            // 1,63,1 sends inside to Alex, while Bob's break in the same area sends him nothing.
            alex.breakBlock(w.getBlockAt(50, 63, 50))
            alex.breakBlock(w.getBlockAt(1, 63, 1))
            bob.breakBlock(w.getBlockAt(2, 63, 1))
            // 2 s is 40 ticks, so after 39 ticks the area is still running and nothing has
            // finished.
            ci.server.tick(39)
            assertEquals(listOf("inside"), alex.messages())
            assertEquals(listOf<String>(), bob.messages())
            // The 40th tick ends the area and aoe-finish fires for both players inside it. A break
            // after that no longer counts as inside.
            ci.server.tick(1)
            alex.breakBlock(w.getBlockAt(1, 63, 2))
            assertEquals(listOf("inside", "finished"), alex.messages())
            assertEquals(listOf("finished"), bob.messages())
            // An area whose start event is cancelled is not kept.
            ci.server.pluginManager.registerEvent(Event::class.java, object : Listener {}, EventPriority.NORMAL,
                { _, e -> if (e.eventName == "AoeStartEvent") (e as Cancellable).isCancelled = true }, ci.plugin)
            click()
            alex.breakBlock(w.getBlockAt(1, 63, 3))
            assertEquals(listOf("inside", "finished"), alex.messages())
        }
    }
}
