package org.belranix.customitems.shadow.wutils.config;

import java.io.*;
import java.lang.reflect.Field;
import java.util.*;

import org.belranix.customitems.shadow.wutils.config.configurable.Configurable;
import org.bukkit.configuration.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.slf4j.Logger;
import org.slf4j.helpers.NOPLogger;

/**
 * Keeps registered holders and moves their {@link ConfigEntry} fields between them and a config
 * file.
 */
public final class Config {

    public static final Config global = new Config();

    private final List<Object> holders = new ArrayList<>();
    private Logger logger = NOPLogger.NOP_LOGGER;
    private Plugin plugin;
    private String fileName;

    public Logger getLogger() {
        return logger;
    }

    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    /** Registers a holder whose {@link ConfigEntry} fields are read on {@link #reloadConfig}. */
    public void register(Object holder) {
        holders.add(holder);
    }

    /** Sets the plugin and the name of the file in its data folder that {@link #generateConfig()} writes. */
    public void setConfigGenerator(Plugin plugin, String fileName) {
        this.plugin = plugin;
        this.fileName = fileName;
    }

    /**
     * Writes the bundled file when none exists, then adds each registered entry that the file
     * lacks, with the field's current value. Entries already in the file are left as they are.
     */
    public void generateConfig() {
        File file = new File(plugin.getDataFolder(), fileName);
        if (!file.exists() && plugin.getResource(fileName) != null) {
            plugin.saveResource(fileName, false);
        }
        YamlConfiguration yaml = YamlConfiguration.loadConfiguration(file);
        boolean changed = false;
        for (Object holder : holders) {
            for (Field field : entries(holder)) {
                ConfigEntry entry = field.getAnnotation(ConfigEntry.class);
                if (!yaml.contains(entry.path())) {
                    yaml.set(entry.path(), toConfig(read(holder, field), entry));
                    changed = true;
                }
            }
        }
        if (!changed) {
            return;
        }
        try {
            yaml.save(file);
        } catch (IOException e) {
            logger.error("Could not write {}", file, e);
        }
    }

    /**
     * Sets each registered entry found in the config; a {@link Configurable} field is
     * reconfigured in place instead. Missing paths leave their fields unchanged.
     */
    public void reloadConfig(ConfigurationSection config) {
        for (Object holder : holders) {
            for (Field field : entries(holder)) {
                String path = field.getAnnotation(ConfigEntry.class).path();
                if (!config.contains(path)) {
                    continue;
                }
                try {
                    if (field.get(holder) instanceof Configurable configurable) {
                        configurable.fromConfig(config.get(path));
                    } else {
                        field.set(holder, config.get(path));
                    }
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    logger.warn("Config entry {} does not fit field {}", path, field.getName(), e);
                }
            }
        }
    }

    private static List<Field> entries(Object holder) {
        List<Field> fields = new ArrayList<>();
        for (Field field : holder.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(ConfigEntry.class)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Object read(Object holder, Field field) {
        try {
            return field.get(holder);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A Configurable gives its own text, which is read back as YAML under the entry's key. */
    private Object toConfig(Object value, ConfigEntry entry) {
        if (!(value instanceof Configurable configurable)) {
            return value;
        }
        YamlConfiguration yaml = new YamlConfiguration();
        try {
            yaml.loadFromString("value: " + configurable.toConfig(entry));
        } catch (InvalidConfigurationException e) {
            logger.warn("Config entry {} has invalid text", entry.path(), e);
        }
        return yaml.get("value");
    }

}
