/*
 * Builds items from one definition that sets many fields and checks the resulting stack's
 * material, name, lore, enchantments, data tags, NBT and amount, and that the stack is tagged with
 * its key.
 */
package org.belranix.customitems

import org.belranix.customitems.api.CustomItemsApi
import org.bukkit.Material
import org.bukkit.NamespacedKey
import org.bukkit.enchantments.Enchantment
import org.bukkit.persistence.PersistentDataType.INTEGER
import org.bukkit.persistence.PersistentDataType.STRING
import org.bukkit.stub.NbtHolder
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ItemDefinitionTest {
    @Test
    fun `a definition builds its stack, tagged with its key`() {
        TestServer(mapOf("gem" to """
            material: EMERALD
            name: "<red>Gem"
            lore: ["<#ff0000>Shiny", "<composed-list>"]
            enchantments: {sharpness: 2}
            pdc-tag: "INTEGER 7"
            pdc-tags: {level: "INTEGER 3", owner: {value: Bob}}
            nbt: "{CustomModelData:5}"
            random-amount: "2-4"
        """)).use { ci ->
            val stack = ci.item("gem")
            val meta = stack.itemMeta
            assertEquals(Material.EMERALD, stack.type)
            // <red> becomes §c and the hex colour becomes the §x sequence. The <composed-list>
            // line gives no lore line of its own here, so the lore has one line.
            assertEquals("§cGem" to listOf("§x§f§f§0§0§0§0Shiny"), meta.displayName to meta.lore)
            assertEquals(mapOf(Enchantment.SHARPNESS to 2), stack.enchantments)
            val pdc = meta.persistentDataContainer
            fun k(key: String) = NamespacedKey("customitems", key)
            // The single pdc-tag is stored under the key pdc-tag, while each pdc-tags entry uses
            // its own name. The owner entry, a map with only a value, is read back as a string.
            assertEquals(listOf(7, 3, "Bob"), listOf(pdc.get(k("pdc-tag"), INTEGER), pdc.get(k("level"), INTEGER), pdc.get(k("owner"), STRING)))
            assertEquals(5, (meta as NbtHolder).nbt()["CustomModelData"])
            // Twenty stacks are made so that random-amount 2-4 can show more than one amount, with
            // all of them within 2 to 4.
            val amounts = (1..20).map { ci.item("gem").amount }.toSet()
            assertTrue(amounts.size > 1 && amounts.all { it in 2..4 }, amounts.toString())
            assertEquals("gem", CustomItemsApi.getProvider().getItem(stack)?.key)
        }
    }
}
