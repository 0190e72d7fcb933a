/*
 * Checks the give command on every player: one has room and one has a full inventory. It also
 * checks the reply naming the item, the error for an unknown key and the tab completion.
 */
package org.belranix.customitems

import org.belranix.customitems.api.CustomItemsApi
import org.bukkit.Material
import org.bukkit.inventory.ItemStack
import org.bukkit.stub.StubWorld
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class GiveCommandTest {
    @Test
    fun `give stacks to each target, drops what does not fit, names the item, an unknown key fails`() {
        TestServer(mapOf("gems/gem" to "material: EMERALD\nname: \"<red>Gem\"")).use { ci ->
            val alex = ci.player("Alex")
            val sam = ci.player("Sam")
            // All 36 storage slots of Sam hold full stacks of dirt, so Sam's 3 gems cannot fit and
            // are dropped into the world as one item entity.
            repeat(36) { sam.inventory.setItem(it, ItemStack(Material.DIRT, 64)) }
            val said = ci.console("ci give @a gem 3").single()
            assertTrue(listOf("§cGem", "Alex", "Sam", "(gem)").all { it in said }, said)
            val api = CustomItemsApi.getProvider()
            assertEquals(3, alex.inventory.contents.filter { api.getItem(it)?.key == "gem" }.sumOf { it.amount })
            val dropped = (ci.server.getWorld("world") as StubWorld).items().single().itemStack
            assertEquals("gem" to 3, api.getItem(dropped)?.key to dropped.amount)
            assertTrue("No custom item with key nope" in ci.console("ci give Alex nope").single())
            // The item file gems/gem.yml is suggested by its dotted path, gems.gem, for the
            // partial argument ge.
            val suggest = ci.server.commandMap.getCommand("ci")!!.tabComplete(ci.server.consoleSender, "ci", arrayOf("give", "Alex", "ge"))
            assertEquals(listOf("gems.gem"), suggest)
        }
    }
}
