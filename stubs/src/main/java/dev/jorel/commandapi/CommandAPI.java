// Stand-in for CommandAPI (dev.jorel.commandapi.CommandAPI): the class other plug-ins probe by name
// to learn that CommandAPI is present. Commands themselves are built with CommandAPICommand.
package dev.jorel.commandapi;

public final class CommandAPI {
    private CommandAPI() {
    }
}
