// Stand-in for CommandAPI (dev.jorel.commandapi.exceptions.WrapperCommandSyntaxException): a
// command failure; the dispatcher sends its message to the sender.
package dev.jorel.commandapi.exceptions;

public class WrapperCommandSyntaxException extends Exception {
    public WrapperCommandSyntaxException(String message) {
        super(message);
    }
}
