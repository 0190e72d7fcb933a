package org.belranix.customitems.shadow.wutils.config;

import java.io.File;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.Plugin;
import org.slf4j.Logger;
import org.slf4j.helpers.NOPLogger;

/**
 * The plug-in's config file, written from the bundled one when missing. {@link ConfigEntry} marks
 * the fields that a config-backed object reads from it.
 */
public final class Config {

    public static final Config global = new Config();

    private Logger logger = NOPLogger.NOP_LOGGER;
    private Plugin plugin;
    private String fileName;

    public Logger getLogger() {
        return logger;
    }

    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    /** Sets the plugin and the name of the file in its data folder that {@link #generateConfig()} writes. */
    public void setConfigGenerator(Plugin plugin, String fileName) {
        this.plugin = plugin;
        this.fileName = fileName;
    }

    /** Writes the bundled file when none exists; an existing file is left as it is. */
    public void generateConfig() {
        File file = new File(plugin.getDataFolder(), fileName);
        if (!file.exists() && plugin.getResource(fileName) != null) {
            plugin.saveResource(fileName, false);
            logger.info("Generated {}", file);
        }
    }

    /** Called with the section just read from the file; no object reads config entries yet. */
    public void reloadConfig(ConfigurationSection config) {
        logger.debug("Reloaded {} with {} keys", fileName, config.getKeys(false).size());
    }

}
