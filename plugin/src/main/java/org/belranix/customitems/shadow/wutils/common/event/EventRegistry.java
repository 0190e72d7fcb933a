package org.belranix.customitems.shadow.wutils.common.event;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.event.HandlerList;
import org.bukkit.plugin.Plugin;

/**
 * Registers listeners for a plugin and remembers them, so they can all be unregistered at once.
 */
public class EventRegistry {

    private final Plugin plugin;
    private final List<RegisterableListener> listeners = new ArrayList<>();

    public EventRegistry(Plugin plugin) {
        this.plugin = plugin;
    }

    public void register(RegisterableListener listener) {
        Bukkit.getPluginManager().registerEvents(listener, this.plugin);
        this.listeners.add(listener);
    }

    /**
     * Unregisters every listener registered through this registry and forgets them.
     */
    public void clear() {
        for (RegisterableListener listener : this.listeners) {
            HandlerList.unregisterAll(listener);
        }
        this.listeners.clear();
    }

}
