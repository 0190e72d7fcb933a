// Stand-in for CommandAPI (dev.jorel.commandapi.arguments.StringArgument).
package dev.jorel.commandapi.arguments;

import org.bukkit.command.CommandSender;

public class StringArgument extends Argument<String> {
    public StringArgument(String nodeName) {
        super(nodeName);
    }

    @Override
    public String parse(CommandSender sender, String input) {
        // Any text passes here, while Brigadier's single-word strings allow only letters, digits
        // and the characters _ - . +.
        return input;
    }
}
