/*
 * Defines the exchange subcommand. It takes an amount of a custom item from a target player's
 * inventory, then runs a console command with the player's placeholders applied. If the player
 * holds too few, it sends an insufficient-funds message and takes nothing and runs nothing.
 */
package org.belranix.customitems.command

import dev.jorel.commandapi.CommandAPICommand
import dev.jorel.commandapi.arguments.GreedyStringArgument
import dev.jorel.commandapi.arguments.IntegerArgument
import org.belranix.customitems.item.CustomItemManager
import org.belranix.customitems.shadow.wutils.common.command.CommandUtils
import org.belranix.customitems.shadow.wutils.i18n.kotlin.placeholderComponent
import org.belranix.customitems.shadow.wutils.i18n.kotlin.placeholderString
import org.belranix.customitems.shadow.wutils.i18n.kotlin.replace
import org.bukkit.Bukkit
import org.bukkit.entity.Player

class ExchangeCommand(private val itemManager: CustomItemManager) : SubCommand("exchange") {
    override val command: CommandAPICommand = super.command
        .withPermission("customitems.exchange")
        .withArguments(CommandUtils.onlinePlayer("target"))
        .withArguments(itemKeyArgument(itemManager))
        .withArguments(IntegerArgument("amount", 1))
        .withArguments(GreedyStringArgument("execute"))
        .executes({ sender, args ->
            assertItemExists(itemManager, args.getKey(), sender)
            val item = itemManager.getItem(args.getKey())!!
            val amount = args.getAmount()
            val player = args.getByClass("target", Player::class.java)!!
            val inv = player.inventory
            val items = item.getItems(inv)
            // Counts every stack of the item found in the inventory, so the price can be split
            // across stacks.
            val have = items.sumOf { it.amount }
            if (have < amount) {
                player.placeholderComponent("error-insufficient-funds",
                    replace("price", amount), replace("key", args.getKey())
                ).sendMessage(player)
                return@executes
            }

            // Take the price from the stacks in order until it is paid
            var remain = amount
            // Example: stacks of 3 and 5 with amount 4. The first stack is set to 3−4 and remain
            // becomes 1. The second stack becomes 4 and remain becomes −4, so later stacks are
            // untouched.
            items.forEach {
                if (remain > 0) {
                    val stackAmount = it.amount
                    it.amount -= remain
                    remain -= stackAmount
                }
            }
            // Runs as the console sender, so the command does not depend on the player's
            // permissions; a missing execute argument gives an empty command.
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(),
                player.placeholderString(args.getOrDefaultRaw("execute", "")).get()
            )
        })
}
