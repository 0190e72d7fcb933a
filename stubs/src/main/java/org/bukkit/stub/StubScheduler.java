// Stand-in for the Paper server (scheduler).
package org.bukkit.stub;

import java.util.*;
import java.util.logging.Level;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.*;

/**
 * Time moves only when tick() is called, not on a server heartbeat as on Paper, so scheduled tasks
 * stay waiting until the caller ticks and getCurrentTick counts those calls.
 */
public class StubScheduler implements BukkitScheduler {
    private final Server server;
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick = 0;
    private int nextId = 1;

    public StubScheduler(Server server) {
        this.server = server;
    }

    private final class Task implements BukkitTask {
        private final int id = nextId++;
        private final Plugin owner;
        private final Runnable runnable;
        private final long nextRun;
        private boolean cancelled;

        Task(Plugin owner, Runnable runnable, long delay) {
            this.owner = owner;
            this.runnable = runnable;
            this.nextRun = currentTick + Math.max(1, delay);
        }

        @Override
        public int getTaskId() {
            return id;
        }

        @Override
        public Plugin getOwner() {
            return owner;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

    }

    private synchronized BukkitTask schedule(Plugin plugin, Runnable runnable, long delay) {
        if (plugin == null) {
            throw new IllegalArgumentException("Plugin cannot be null");
        }
        if (runnable == null) {
            throw new IllegalArgumentException("Task cannot be null");
        }
        Task task = new Task(plugin, runnable, delay);
        tasks.add(task);
        return task;
    }

    @Override
    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        return schedule(plugin, task, delay);
    }

    @Override
    public synchronized void cancelTask(int taskId) {
        for (Task task : tasks) {
            if (task.id == taskId) {
                task.cancelled = true;
            }
        }
        tasks.removeIf(task -> task.id == taskId);
    }

    @Override
    public synchronized void cancelTasks(Plugin plugin) {
        for (Task task : tasks) {
            if (task.owner == plugin) {
                task.cancelled = true;
            }
        }
        tasks.removeIf(task -> task.owner == plugin);
    }

    public synchronized long getCurrentTick() {
        return currentTick;
    }

    /** Advances one tick and runs the tasks due, oldest due first. */
    public void tick() {
        List<Task> due;
        synchronized (this) {
            currentTick++;
            due = new ArrayList<>();
            for (Task task : tasks) {
                if (task.nextRun <= currentTick) {
                    due.add(task);
                }
            }
            due.sort(Comparator.comparingLong((Task task) -> task.nextRun).thenComparingInt(task -> task.id));
        }
        for (Task task : due) {
            synchronized (this) {
                if (task.cancelled) {
                    continue;
                }
                tasks.remove(task);
            }
            try {
                task.runnable.run();
            } catch (Throwable ex) {
                server.getLogger().log(Level.WARNING, "Task #" + task.id + " for "
                    + task.owner.getDescription().getFullName() + " generated an exception", ex);
            }
            task.cancelled = true;
        }
    }
}
