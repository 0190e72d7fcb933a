package org.belranix.customitems.shadow.wutils.config.configurables.attribute;

import org.bukkit.configuration.ConfigurationSection;

/**
 * A factory reading its attribute either from a section or from a single string.
 */
public interface CompositeAttributeFactory<T extends Attribute<?>> extends AttributeFactory<T> {

    T fromSection(String key, ConfigurationSection section);

    /**
     * @param config the section holding the string under key
     */
    T fromString(String key, String string, ConfigurationSection config);

    /**
     * A section under key is read with fromSection, any other value as its string.
     */
    @Override
    default T create(String key, ConfigurationSection config) {
        ConfigurationSection section = config.getConfigurationSection(key);
        if (section != null) {
            return this.fromSection(key, section);
        }
        return this.fromString(key, config.getString(key, ""), config);
    }
}
