// Stand-in for the Paper server API (org.bukkit.event.Cancellable): an event that handlers can cancel.
package org.bukkit.event;

public interface Cancellable {
    boolean isCancelled();

    void setCancelled(boolean cancel);
}
