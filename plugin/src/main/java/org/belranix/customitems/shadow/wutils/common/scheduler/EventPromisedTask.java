package org.belranix.customitems.shadow.wutils.common.scheduler;

import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.event.*;
import org.bukkit.plugin.Plugin;

/**
 * A delayed task that is promised to end one way or the other: the task runs after its delay, and
 * each event of the given type that fires while it waits goes to onEvent, which may do the work early
 * (as on a plug-in's own disable, which drops its tasks and so ends the wait).
 */
public class EventPromisedTask<E extends Event> implements Listener {

    private final Plugin plugin;
    private final Runnable task;
    private final Consumer<E> onEvent;
    private final Class<E> eventType;
    private boolean done;

    public EventPromisedTask(Plugin plugin, Runnable task, Consumer<E> onEvent, Class<E> eventType) {
        this.plugin = plugin;
        this.task = task;
        this.onEvent = onEvent;
        this.eventType = eventType;
    }

    /**
     * Starts waiting: the task runs after the given ticks; events meanwhile go to onEvent.
     */
    public void runTaskLater(long ticks) {
        Bukkit.getPluginManager().registerEvent(this.eventType, this, EventPriority.MONITOR, (listener, event) -> {
            if (this.eventType.isInstance(event) && !this.done) {
                this.onEvent.accept(this.eventType.cast(event));
            }
        }, this.plugin);
        Bukkit.getScheduler().runTaskLater(this.plugin, () -> {
            if (this.finish()) {
                this.task.run();
            }
        }, ticks);
    }

    /**
     * @return true the first time only, after stopping the wait for the event
     */
    private boolean finish() {
        if (this.done) {
            return false;
        }
        this.done = true;
        HandlerList.unregisterAll(this);
        return true;
    }

}
