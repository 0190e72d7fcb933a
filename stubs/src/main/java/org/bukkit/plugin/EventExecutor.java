// Stand-in for the Paper server API (org.bukkit.plugin.EventExecutor).
package org.bukkit.plugin;

import org.bukkit.event.*;

public interface EventExecutor {
    void execute(Listener listener, Event event) throws EventException;
}
