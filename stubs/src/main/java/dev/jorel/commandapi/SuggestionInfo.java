// Stand-in for CommandAPI (dev.jorel.commandapi.SuggestionInfo).
package dev.jorel.commandapi;

import org.bukkit.command.CommandSender;

/**
 * CommandAPI's record also carries previousArgs, the parsed earlier arguments; this one lacks
 * them.
 */
public record SuggestionInfo(CommandSender sender, String currentInput, String currentArg) {
}
