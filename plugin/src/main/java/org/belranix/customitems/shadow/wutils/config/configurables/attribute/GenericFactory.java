package org.belranix.customitems.shadow.wutils.config.configurables.attribute;

import org.bukkit.configuration.ConfigurationSection;

@FunctionalInterface
public interface GenericFactory<T> {

    /**
     * Builds a T for the given key from the configuration section that holds it.
     */
    T create(String key, ConfigurationSection config);

}
