// Stand-in for CommandAPI (dev.jorel.commandapi.arguments.GreedyStringArgument).
package dev.jorel.commandapi.arguments;

import org.bukkit.command.CommandSender;

public class GreedyStringArgument extends Argument<String> {
    public GreedyStringArgument(String nodeName) {
        super(nodeName);
    }

    @Override
    public String parse(CommandSender sender, String input) {
        return input;
    }

    @Override
    public boolean isGreedy() {
        return true;
    }
}
