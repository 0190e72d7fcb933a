// Stand-in for the Paper server (plugin manager).
package org.bukkit.stub;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;

import org.bukkit.Server;
import org.bukkit.event.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPluginLoader;

/**
 * Keeps all handlers in one flat list and picks, for each event, every registration whose type the
 * event is an instance of, then orders them by priority slot; Bukkit instead goes through
 * per-event HandlerLists, so a handler for a parent event misses subclasses that declare their own
 * list. Unlike Bukkit, registering a listener for a plug-in that is not enabled is accepted here
 * rather than rejected with IllegalPluginAccessException, and callEvent makes no check on
 * asynchronous events or on the calling thread.
 */
public class StubPluginManager implements PluginManager {
    private record Registration(Class<? extends Event> type, Listener listener, EventPriority priority,
                                EventExecutor executor, Plugin plugin, boolean ignoreCancelled) {
    }

    private final Server server;
    private final JavaPluginLoader loader;
    private final Map<String, Plugin> plugins = new LinkedHashMap<>();
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();

    public StubPluginManager(Server server) {
        this.server = server;
        this.loader = new JavaPluginLoader(server);
    }

    public JavaPluginLoader getLoader() {
        return loader;
    }

    /** Adds a loaded plug-in to the list of plug-ins. */
    public synchronized void addPlugin(Plugin plugin) {
        plugins.put(plugin.getName().toLowerCase(Locale.ROOT), plugin);
    }

    @Override
    public synchronized Plugin getPlugin(String name) {
        return plugins.get(name.replace(' ', '_').toLowerCase(Locale.ROOT));
    }

    @Override
    public synchronized Plugin[] getPlugins() {
        return plugins.values().toArray(new Plugin[0]);
    }

    @Override
    public boolean isPluginEnabled(String name) {
        return isPluginEnabled(getPlugin(name));
    }

    @Override
    public synchronized boolean isPluginEnabled(Plugin plugin) {
        return plugin != null && plugins.containsValue(plugin) && plugin.isEnabled();
    }

    @Override
    public void enablePlugin(Plugin plugin) {
        loader.enablePlugin(plugin);
    }

    @Override
    public void disablePlugin(Plugin plugin) {
        if (!plugin.isEnabled()) {
            return;
        }
        loader.disablePlugin(plugin);
        server.getScheduler().cancelTasks(plugin);
        server.getServicesManager().unregisterAll(plugin);
        unregisterAll(plugin);
    }

    @Override
    public void callEvent(Event event) {
        List<Registration> handlers = new ArrayList<>();
        for (Registration registration : registrations) {
            if (registration.type().isInstance(event)) {
                handlers.add(registration);
            }
        }
        handlers.sort(Comparator.comparingInt(registration -> registration.priority().getSlot()));
        for (Registration registration : handlers) {
            if (registration.ignoreCancelled() && event instanceof Cancellable cancellable && cancellable.isCancelled()) {
                continue;
            }
            try {
                registration.executor().execute(registration.listener(), event);
            } catch (Throwable ex) {
                Throwable cause = ex instanceof EventException && ex.getCause() != null ? ex.getCause() : ex;
                server.getLogger().log(Level.SEVERE, "Could not pass event " + event.getEventName() + " to "
                    + registration.plugin().getDescription().getFullName(), cause);
            }
        }
    }

    /**
     * Registers the listener's @EventHandler methods: those its class and superclasses declare
     * (private ones included) and the public ones it inherits; each takes one Event.
     */
    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        List<Method> methods = new ArrayList<>();
        Set<String> overridable = new HashSet<>();
        for (Class<?> clazz = listener.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Method method : clazz.getDeclaredMethods()) {
                addHandlerMethod(method, methods, overridable);
            }
        }
        for (Method method : listener.getClass().getMethods()) {
            addHandlerMethod(method, methods, overridable);
        }
        for (Method method : methods) {
            EventHandler handler = method.getAnnotation(EventHandler.class);
            Class<?> type = method.getParameterTypes()[0];
            if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(type)) {
                server.getLogger().severe(plugin.getDescription().getFullName()
                    + " attempted to register an invalid EventHandler method signature \"" + method.toGenericString()
                    + "\" in " + listener.getClass());
                continue;
            }
            method.setAccessible(true);
            Class<? extends Event> eventClass = type.asSubclass(Event.class);
            EventExecutor executor = (target, event) -> {
                try {
                    if (eventClass.isInstance(event)) {
                        method.invoke(target, event);
                    }
                } catch (InvocationTargetException ex) {
                    throw new EventException(ex.getCause());
                } catch (Throwable ex) {
                    throw new EventException(ex);
                }
            };
            registerEvent(eventClass, listener, handler.priority(), executor, plugin, handler.ignoreCancelled());
        }
    }

    private static void addHandlerMethod(Method method, List<Method> methods, Set<String> overridable) {
        if (method.isBridge() || method.isSynthetic() || method.getAnnotation(EventHandler.class) == null
            || method.getParameterCount() == 0) {
            return;
        }
        if (!Modifier.isPrivate(method.getModifiers())) {
            String signature = method.getName() + Arrays.toString(method.getParameterTypes());
            if (!overridable.add(signature)) {
                return;
            }
        } else if (methods.contains(method)) {
            return;
        }
        methods.add(method);
    }

    @Override
    public void registerEvent(Class<? extends Event> event, Listener listener, EventPriority priority,
                              EventExecutor executor, Plugin plugin) {
        registerEvent(event, listener, priority, executor, plugin, false);
    }

    @Override
    public void registerEvent(Class<? extends Event> event, Listener listener, EventPriority priority,
                              EventExecutor executor, Plugin plugin, boolean ignoreCancelled) {
        registrations.add(new Registration(event, listener, priority, executor, plugin, ignoreCancelled));
    }

    /** Removes every handler of the plug-in. */
    public void unregisterAll(Plugin plugin) {
        registrations.removeIf(registration -> registration.plugin() == plugin);
    }

    /** Removes every handler of the listener. */
    public void unregisterAll(Listener listener) {
        registrations.removeIf(registration -> registration.listener() == listener);
    }
}
