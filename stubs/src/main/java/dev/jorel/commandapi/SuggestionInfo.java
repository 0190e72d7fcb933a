// Stand-in for CommandAPI (dev.jorel.commandapi.SuggestionInfo): what a suggestion function is told
// about the text being completed.
package dev.jorel.commandapi;

import org.bukkit.command.CommandSender;

public record SuggestionInfo(CommandSender sender, String currentInput, String currentArg) {
}
