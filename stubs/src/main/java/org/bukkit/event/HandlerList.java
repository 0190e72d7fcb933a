// Stand-in for the Paper server API (org.bukkit.event.HandlerList).
package org.bukkit.event;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.stub.StubPluginManager;

public class HandlerList {
    public HandlerList() {
    }

    /**
     * Does nothing unless a server is set and its manager is a StubPluginManager.
     */
    public static void unregisterAll(Plugin plugin) {
        if (Bukkit.getServer() != null && Bukkit.getPluginManager() instanceof StubPluginManager manager) {
            manager.unregisterAll(plugin);
        }
    }

    public static void unregisterAll(Listener listener) {
        if (Bukkit.getServer() != null && Bukkit.getPluginManager() instanceof StubPluginManager manager) {
            manager.unregisterAll(listener);
        }
    }
}
