// Stand-in for CommandAPI (dev.jorel.commandapi.exceptions.WrapperCommandSyntaxException).
package dev.jorel.commandapi.exceptions;

public class WrapperCommandSyntaxException extends Exception {
    /**
     * CommandAPI wraps a CommandSyntaxException instead.
     */
    public WrapperCommandSyntaxException(String message) {
        super(message);
    }
}
