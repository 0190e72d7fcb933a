/*
 * Checks the exchange console command, which takes a number of a custom item from a player and
 * then runs a command. An empty plug-in is loaded under the name PlaceholderAPI first, and a
 * command registered here records the arguments it receives, so the test can see whether the paid
 * command ran.
 */
package org.belranix.customitems

import org.belranix.customitems.api.CustomItemsApi
import org.bukkit.command.Command
import org.bukkit.command.CommandSender
import org.bukkit.plugin.PluginDescriptionFile
import org.bukkit.plugin.java.JavaPlugin
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class Papi : JavaPlugin()

class ExchangeCommandTest {
    @Test
    fun `exchange takes the price across stacks then runs the command, too few items takes nothing`() {
        TestServer(mapOf("coin" to "material: GOLD_INGOT\nname: Coin")).use { ci ->
            ci.server.enablePlugin(ci.server.loadPlugin(PluginDescriptionFile("PlaceholderAPI", "1.0", Papi::class.java.name)))
            val ran = mutableListOf<String>()
            ci.server.commandMap.register("test", object : Command("paid") {
                override fun execute(sender: CommandSender, label: String, args: Array<String>) = ran.add(args.joinToString(" "))
            })
            val alex = ci.player("Alex")
            alex.inventory.setItem(0, ci.item("coin").apply { amount = 3 })
            alex.inventory.setItem(1, ci.item("coin").apply { amount = 5 })
            val coins = { CustomItemsApi.getProvider().getItem("coin")!!.getItems(alex.inventory).sumOf { it.amount } }
            // The coins lie in two stacks of 3 and 5, 8 in all, so asking for 9 only sends the
            // message and leaves both stacks whole.
            ci.console("ci exchange Alex coin 9 paid x")
            assertEquals(listOf("§cYou need 9 x coin for this."), alex.messages())
            assertEquals(8 to emptyList<String>(), coins() to ran)
            // Paying 4 out of 8 leaves 4, and the placeholder in the arguments is filled in before
            // the command runs, so the command receives Coin.
            ci.console("ci exchange Alex coin 4 paid %ci_coin_name-plain%")
            assertEquals(4 to listOf("Coin"), coins() to ran)
        }
    }
}
