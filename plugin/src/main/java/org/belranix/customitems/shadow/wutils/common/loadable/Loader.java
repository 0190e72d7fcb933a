package org.belranix.customitems.shadow.wutils.common.loadable;

import java.util.*;
import java.util.logging.Level;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.Plugin;

/**
 * Keeps configs by name and the loadables that read them.
 */
public final class Loader {

    public static final Loader global = new Loader();

    private final Map<String, ConfigurationSection> configs = new HashMap<>();
    private final List<Loadable> loadables = new ArrayList<>();

    /** Registering a name again replaces its config, e.g. after the file is read again. */
    public void registerConfig(String name, ConfigurationSection config) {
        configs.put(name, config);
    }

    /** A loadable registered twice is kept once. */
    public void register(Loadable loadable) {
        if (!loadables.contains(loadable)) {
            loadables.add(loadable);
        }
    }

    /**
     * Loads every loadable by ascending {@link LoadableMeta#priority()}. One that throws is logged
     * through the plugin's logger and the others still load; a loadable whose config was never
     * registered gets the plugin's config.
     */
    public void load(Plugin plugin) {
        List<Loadable> sorted = new ArrayList<>(loadables);
        sorted.sort(Comparator.comparingInt(loadable -> meta(loadable) == null ? 0 : meta(loadable).priority()));
        for (Loadable loadable : sorted) {
            String name = meta(loadable) == null ? "config.yml" : meta(loadable).config();
            try {
                loadable.load(configs.getOrDefault(name, plugin.getConfig()));
            } catch (Exception e) {
                plugin.getLogger().log(Level.SEVERE, "Failed to load " + loadable.getClass().getSimpleName(), e);
            }
        }
    }

    private static LoadableMeta meta(Loadable loadable) {
        return loadable.getClass().getAnnotation(LoadableMeta.class);
    }

}
