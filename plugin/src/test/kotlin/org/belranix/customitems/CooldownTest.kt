/*
 * Sends right-click interactions through a test server to check that item cooldowns start on use
 * and hold back later uses. A command registered here records the argument of each activator that
 * ran, so the final list shows which uses got through. The README's sword example is cut out of
 * the file and loaded as a fourth item, so this test also fails if that example stops working.
 */
package org.belranix.customitems

import java.io.File
import org.bukkit.Material
import org.bukkit.block.BlockFace
import org.bukkit.command.Command
import org.bukkit.command.CommandSender
import org.bukkit.event.block.Action
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.inventory.EquipmentSlot
import org.bukkit.stub.StubPlayer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class CooldownTest {
    @Test
    fun `player, global and other cooldowns start on use and hold back later uses, as in the README's example`() {
        val axe = """
            material: DIAMOND_SWORD
            activators: {right-click: {commands: [rec axe], is-custom-item-cooldowned: false}}
            cooldowns: {player-cooldown: {duration: 1h, message: 'wait <remaining>', visual: true}, other-cooldown: {items: [bow], duration: 1h}}
        """
        val orb = """
            material: ENDER_PEARL
            activators: {right-click: {commands: [rec orb], is-custom-item-cooldowned: false}}
            cooldowns: {global-cooldown: {duration: 1h}}
        """
        val bow = "material: BOW\nactivators: {right-click: {commands: [rec bow], cooldown-cancel-event: true}}"
        // Takes the YAML block that follows the example's heading in the README, up to the next
        // blank line.
        val readme = File("../README.md").readText().substringAfter("For example `item/sword.yml`:\n\n").substringBefore("\n\n")
        TestServer(mapOf("axe" to axe, "orb" to orb, "bow" to bow, "sword" to readme)).use { ci ->
            val rec = mutableListOf<String>()
            ci.server.commandMap.register("t2", object : Command("rec") {
                override fun execute(sender: CommandSender, label: String, args: Array<String>) = rec.add(args.joinToString(" "))
            })
            val (a, b) = ci.player("Alex") to ci.player("Bob")
            // Puts the item in hotbar slot 0 and right-clicks air with it, then returns whether
            // the interaction event was cancelled.
            fun use(p: StubPlayer, key: String) = p.inventory.setItem(0, ci.item(key)).let {
                ci.call(PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.inventory.itemInMainHand, null, BlockFace.SELF, EquipmentSlot.HAND)).isCancelled
            }
            use(a, "axe")
            use(a, "axe")
            assertTrue(a.getCooldown(Material.DIAMOND_SWORD) > 0)
            // Only the held-back second axe use sends a message, with <remaining> filled in after
            // the text wait.
            assertTrue(a.messages().single().startsWith("wait "))
            // Alex's axe use started the other-cooldown on bow, so Alex's bow use is cancelled
            // through cooldown-cancel-event. Both of Bob's bow uses pass, so the bow sets no
            // cooldown of its own.
            assertEquals(listOf(true, false, false), listOf(use(a, "bow"), use(b, "bow"), use(b, "bow")))
            use(a, "orb")
            use(b, "orb")
            // There is a single axe entry and a single orb entry: the player cooldown held Alex's
            // second axe use and the global cooldown held Bob's orb use. All three bow uses
            // appear.
            assertEquals(listOf("axe", "bow", "bow", "bow", "orb"), rec)
            val sam = ci.player("Sam")
            repeat(2) { use(b, "sword") }
            // Sam holding exactly one item shows that only one of Bob's two sword uses took
            // effect.
            assertEquals(1, sam.inventory.contents.filterNotNull().sumOf { it.amount })
        }
    }
}
