/*
 * Checks the compositor: a blade that takes gem is given, composed in a stub anvil, and its
 * persistent data and lore are inspected. compose fires PrepareAnvilEvent, can swap the second
 * item, ticks once and then reads the anvil result. The result therefore comes from whatever items
 * are in place when that tick runs.
 */
package org.belranix.customitems

import org.belranix.customitems.api.CustomItemsApi
import org.bukkit.NamespacedKey
import org.bukkit.event.inventory.PrepareAnvilEvent
import org.bukkit.inventory.ItemStack
import org.bukkit.persistence.PersistentDataType
import org.bukkit.stub.StubAnvilInventory
import org.bukkit.stub.StubInventoryView
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class CompositorTest {
    @Test
    fun `composing an item onto a compositor in an anvil tags the result and lists it in the lore`() {
        TestServer(mapOf(
            "blade" to "material: IRON_SWORD\nlore: [Gems, <composed-list>]\ncompositor: [gem]",
            "gem" to "material: EMERALD",
            "rock" to "material: STONE",
            "helmet" to "material: IRON_HELMET\nlore: [\"<composed-list>\"]\ncompositor: [gem]",
        )).use { ci ->
            val p = ci.player()
            // A fresh compositor whose lore is only the placeholder is given with no lore line
            ci.console("ci give Alex helmet 1")
            assertEquals(emptyList<String>(), p.inventory.getItem(0)!!.itemMeta.lore.orEmpty())
            val blade = ci.item("blade", p)
            // With nothing composed, the <composed-list> line disappears and only Gems is left.
            assertEquals(listOf("Gems"), blade.itemMeta.lore)
            fun compose(first: ItemStack, second: ItemStack, swap: ItemStack? = null): ItemStack? {
                val anvil = StubAnvilInventory(p, null).apply { firstItem = first; secondItem = second }
                ci.call(PrepareAnvilEvent(StubInventoryView(p, anvil, p.inventory), null))
                if (swap != null) anvil.secondItem = swap
                ci.server.tick(1)
                return anvil.result
            }
            val result = compose(blade, ci.item("gem", p))!!
            assertEquals("blade", CustomItemsApi.getProvider().getItem(result)?.key)
            // The composed item's key is stored under ci-compose in the plugin's namespace.
            assertEquals("gem", result.itemMeta.persistentDataContainer.get(NamespacedKey(ci.plugin, "ci-compose"), PersistentDataType.STRING))
            // <composed-list> becomes a blank line followed by the line '§7- gem'.
            assertEquals(listOf("Gems", "", "§7- gem"), result.itemMeta.lore)
            // An already composed blade takes no second gem, and a gem is no compositor, so both
            // attempts give no result.
            assertNull(compose(result, ci.item("gem", p)))
            assertNull(compose(ci.item("gem", p), ci.item("gem", p)))
            // The composable swapped for one the compositor does not take, in the tick before the result is set
            assertNull(compose(blade, ci.item("gem", p), swap = ci.item("rock", p)))
        }
    }
}
