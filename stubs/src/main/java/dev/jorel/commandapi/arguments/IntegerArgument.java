// Stand-in for CommandAPI (dev.jorel.commandapi.arguments.IntegerArgument).
package dev.jorel.commandapi.arguments;

import dev.jorel.commandapi.exceptions.WrapperCommandSyntaxException;
import org.bukkit.command.CommandSender;

public class IntegerArgument extends Argument<Integer> {
    private final int min;

    public IntegerArgument(String nodeName) {
        this(nodeName, Integer.MIN_VALUE);
    }

    public IntegerArgument(String nodeName, int min) {
        super(nodeName);
        this.min = min;
    }

    @Override
    public Integer parse(CommandSender sender, String input) throws WrapperCommandSyntaxException {
        int value;
        try {
            // Integer.parseInt accepts a leading plus sign, which Brigadier's integer reader
            // rejects.
            value = Integer.parseInt(input);
        } catch (NumberFormatException e) {
            throw new WrapperCommandSyntaxException("Invalid integer '" + input + "'");
        }
        if (value < min) {
            throw new WrapperCommandSyntaxException("Integer must not be less than " + min + ", found " + value);
        }
        return value;
    }
}
