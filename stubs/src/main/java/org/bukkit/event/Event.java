// Stand-in for the Paper server API (org.bukkit.event.Event).
package org.bukkit.event;

import org.bukkit.Bukkit;

public abstract class Event {
    private static final HandlerList FALLBACK_HANDLERS = new HandlerList();
    private String name;
    private final boolean async;

    public Event() {
        this(false);
    }

    public Event(boolean isAsync) {
        this.async = isAsync;
    }

    /**
     * Calls the event through the plugin manager; returns false when it is Cancellable and a
     * handler cancelled it.
     */
    public boolean callEvent() {
        Bukkit.getPluginManager().callEvent(this);
        if (this instanceof Cancellable cancellable) {
            return !cancellable.isCancelled();
        }
        return true;
    }

    public String getEventName() {
        if (name == null) {
            name = getClass().getSimpleName();
        }
        return name;
    }

    public HandlerList getHandlers() {
        return FALLBACK_HANDLERS;
    }

    public enum Result {
        DENY,
        DEFAULT,
        ALLOW
    }
}
