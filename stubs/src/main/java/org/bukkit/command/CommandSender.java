// Stand-in for the Paper server API (org.bukkit.command.CommandSender).
package org.bukkit.command;

import org.bukkit.Server;
import org.bukkit.permissions.Permissible;

import net.md_5.bungee.api.chat.BaseComponent;

public interface CommandSender extends Permissible {
    void sendMessage(String message);

    void sendMessage(String... messages);

    Server getServer();

    String getName();

    Spigot spigot();

    /** BungeeCord chat component messages; the base class supports none, like the real one. */
    class Spigot {
        public void sendMessage(BaseComponent component) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public void sendMessage(BaseComponent... components) {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }
}
