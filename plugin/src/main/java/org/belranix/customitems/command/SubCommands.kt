/*
 * Shared helpers for subcommands: an item key argument, an existence check and typed readers for
 * parsed arguments.
 */
package org.belranix.customitems.command

import dev.jorel.commandapi.CommandAPIBukkit
import dev.jorel.commandapi.arguments.Argument
import dev.jorel.commandapi.arguments.ArgumentSuggestions
import dev.jorel.commandapi.arguments.StringArgument
import dev.jorel.commandapi.executors.CommandArguments

import org.belranix.customitems.item.CustomItemManager
import org.belranix.customitems.shadow.wutils.i18n.kotlin.placeholderComponent
import org.belranix.customitems.shadow.wutils.i18n.kotlin.replace
import org.bukkit.command.CommandSender
import org.bukkit.entity.Player

/**
 * Suggests full item paths; getKey later keeps only the text after the last dot.
 */
fun itemKeyArgument(itemManager: CustomItemManager): Argument<String> =
    StringArgument("key").replaceSuggestions(
        ArgumentSuggestions.stringCollection {
            itemManager.getItemPaths()
        },
    )

fun assertItemExists(
    itemManager: CustomItemManager,
    key: String,
    sender: CommandSender,
) {
    if (key in itemManager.getMapKeys()) return
    // Stops the command and shows the sender the localized not-found message for the key.
    throw sender
        .placeholderComponent("error-item-not-found", replace("key", key))
        .bungee()
        .let(CommandAPIBukkit::failWithBaseComponents)
}

/**
 * For example, "tools.pickaxe" yields "pickaxe", and a missing argument yields an empty string.
 */
fun CommandArguments.getKey() = getOrDefaultRaw("key", "").substringAfterLast('.')

fun CommandArguments.getAmount() = getByClassOrDefault("amount", Int::class.java, 1)

/**
 * Copies the selector result into a new list, which is empty when the argument is absent.
 */
@Suppress("UNCHECKED_CAST")
fun CommandArguments.getTargets(): Collection<Player> =
    ArrayList(getByClassOrDefault("targets", Collection::class.java, emptyList<Player>()) as Collection<Player>)
