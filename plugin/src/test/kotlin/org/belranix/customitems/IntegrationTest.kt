/*
 * Checks, on one test server, the plug-in's links to other plug-ins and to its own API. These are
 * PlaceholderAPI placeholders, a menu item property, the Bukkit service and the block registry,
 * and a loot type that is keyed by item and is saved to and read back from YAML.
 */
package org.belranix.customitems

import me.clip.placeholderapi.PlaceholderAPI
import org.belranix.customitems.api.CustomItemProvider
import org.belranix.customitems.api.CustomItemsApi
import org.belranix.lootpool.api.Loot
import org.bukkit.Material
import org.bukkit.configuration.file.YamlConfiguration
import org.bukkit.inventory.ItemStack
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import ru.abstractmenus.api.Types
import ru.abstractmenus.api.inventory.Menu
import ru.abstractmenus.hocon.api.ConfigNode

class IntegrationTest {
    @Test
    fun `placeholders, menu item property, API and service, keyed loot`() {
        TestServer(mapOf("gem" to "material: EMERALD\nname: \"<red>Gem\"")).use { ci ->
            val alex = ci.player()
            // name-plain gives the bare text, name-mm keeps the <red> tag, name-legacy gives
            // section-sign codes, name gives text that starts with {, and the unknown field nope
            // leaves the placeholder as written.
            val fields = listOf("name-plain", "name-mm", "name-legacy", "name", "nope")
            val said = fields.map { PlaceholderAPI.setPlaceholders(alex, "%ci_gem_$it%") }
            assertEquals(listOf("Gem", "<red>Gem", "§cGem"), said.take(3))
            assertTrue(said[3].startsWith("{") && "Gem" in said[3], said[3])
            assertEquals("%ci_gem_nope%", said[4])

            val provider = CustomItemsApi.getProvider()
            val icon = ItemStack(Material.STONE)
            // Applies the customItem property with the value gem to a stone icon, which afterwards
            // carries the gem's key, display name and material.
            Types.createItemProperty("customItem", ConfigNode.of("gem")).apply(icon, icon.itemMeta, alex, object : Menu {})
            assertEquals(Triple("gem", "§cGem", Material.EMERALD), Triple(provider.getItem(icon)?.key, icon.itemMeta.displayName, icon.type))

            assertSame(provider, ci.server.servicesManager.load(CustomItemProvider::class.java))
            val block = ci.server.getWorld("world")!!.getBlockAt(0, 64, 0)
            // A block placed through the registry is later found by the same registry under the
            // item's key.
            CustomItemsApi.getBlockRegistry().placeBlock(block, provider.getItem("gem")!!)
            assertEquals("gem", CustomItemsApi.getBlockRegistry().getBlock(block)?.key)

            val loot = CustomKeyedLoot("gem", Loot(ItemStack(Material.DIRT), 1, 2, 2))
            val yaml = YamlConfiguration().apply { set("loot", loot) }.saveToString()
            // The loot is saved as YAML text and loaded back, and the result must come back as an
            // equal CustomKeyedLoot.
            val back = YamlConfiguration().apply { loadFromString(yaml) }.get("loot") as CustomKeyedLoot
            assertEquals(loot, back)
            val chest = ci.server.createInventory(null, 9)
            // Filling a 9-slot chest with 2 yields two stacks. Each is a gem of amount 2, though
            // the Loot was built on dirt, so the gem key takes the place of the dirt stack.
            assertEquals(2, back.populate(chest, 2).size)
            assertTrue(chest.contents.filterNotNull().all { provider.getItem(it)?.key == "gem" && it.amount == 2 })
        }
    }
}
