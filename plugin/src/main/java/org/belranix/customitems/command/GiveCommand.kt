/*
 * Gives a custom item to one or more selected players and tells the sender. The handler checks the
 * key, builds one stack per player at the requested amount, and delivers each stack. It then sends
 * a localized success message that lists every recipient.
 */
package org.belranix.customitems.command

import dev.jorel.commandapi.arguments.EntitySelectorArgument
import dev.jorel.commandapi.arguments.IntegerArgument

import org.belranix.customitems.item.CustomItemManager
import org.belranix.customitems.shadow.wutils.common.kotlin.inventory.addOrDrop
import org.belranix.customitems.shadow.wutils.i18n.kotlin.placeholderComponent
import org.belranix.customitems.shadow.wutils.i18n.kotlin.replace
import org.belranix.customitems.shadow.wutils.i18n.kotlin.replaceComponent
import org.bukkit.entity.Player

class GiveCommand(
    private val itemManager: CustomItemManager,
) : SubCommand("give") {
    override val command = super.command
        .withPermission("customitems.give")
        .withArguments(EntitySelectorArgument.ManyPlayers("targets"))
        .withArguments(itemKeyArgument(itemManager))
        .withOptionalArguments(IntegerArgument("amount", 1))
        .executes({ sender, args ->
            val key = args.getKey()
            assertItemExists(itemManager, key, sender)

            // Looks up the same last-segment key that was checked above.
            val item = itemManager.getItem(args.getKey())!!
            val amount = args.getAmount()
            val targets = args.getTargets()

            // With no matched players, nothing is given and no message is sent. This guard also
            // keeps reduce below from throwing on an empty list.
            targets.takeUnless(Collection<*>::isEmpty) ?: return@executes
            for (player in targets) {
                // Builds a fresh stack for each player; the amount defaults to 1 when it is
                // omitted.
                val stack = item.createItemStack(player).also { it.amount = amount }
                player.addOrDrop(true, stack)
            }
            val names = targets.map(Player::getName)
            // Joins the names with commas, so players a and b become "a, b".
            val targetNames = names.reduce { acc, name -> "$acc, $name" }
            val replacements =
                arrayOf(
                    replace("item-key", args.getKey()),
                    replace("item-amount", amount),
                    replace("targets", targetNames),
                )

            sender
                .placeholderComponent("success-item-give", *replacements)
                .replace(replaceComponent("item-name", item.getName(sender).get()))
                .sendMessagePlayer(sender)
        })
}
