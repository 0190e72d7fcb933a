// Stand-in for the Paper server (console).
package org.bukkit.stub;

import java.util.*;

import org.bukkit.Server;
import org.bukkit.command.ConsoleCommandSender;

import net.md_5.bungee.api.chat.BaseComponent;

public class StubConsoleSender implements ConsoleCommandSender {
    private final Server server;
    private final List<String> messages = Collections.synchronizedList(new ArrayList<>());
    private final Spigot spigot = new Spigot() {
        @Override
        public void sendMessage(BaseComponent component) {
            StubConsoleSender.this.sendMessage(BaseComponent.toPlainText(component));
        }

        @Override
        public void sendMessage(BaseComponent... components) {
            StubConsoleSender.this.sendMessage(BaseComponent.toPlainText(components));
        }
    };

    public StubConsoleSender(Server server) {
        this.server = server;
    }

    /** Every message sent to the console so far. */
    public List<String> messages() {
        return messages;
    }

    /**
     * Each message is kept for messages() and printed to standard output with a "[console]"
     * prefix, instead of going through the server logger as on Paper.
     */
    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[console] " + message);
    }

    @Override
    public void sendMessage(String... messages) {
        for (String message : messages) {
            sendMessage(message);
        }
    }

    @Override
    public Server getServer() {
        return server;
    }

    @Override
    public String getName() {
        return "CONSOLE";
    }

    @Override
    public Spigot spigot() {
        return spigot;
    }

    @Override
    public boolean isPermissionSet(String name) {
        return true;
    }

    @Override
    public boolean hasPermission(String name) {
        return true;
    }

    @Override
    public boolean isOp() {
        return true;
    }

    @Override
    public void setOp(boolean value) {
        throw new UnsupportedOperationException("Cannot change operator status of server console");
    }
}
