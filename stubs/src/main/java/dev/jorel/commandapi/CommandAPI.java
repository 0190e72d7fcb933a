// Stand-in for CommandAPI (dev.jorel.commandapi.CommandAPI).
package dev.jorel.commandapi;

public final class CommandAPI {
    private CommandAPI() {
    }
}
