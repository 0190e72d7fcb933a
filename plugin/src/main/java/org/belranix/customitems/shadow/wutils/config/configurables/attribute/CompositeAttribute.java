package org.belranix.customitems.shadow.wutils.config.configurables.attribute;

import java.util.*;

import org.bukkit.configuration.ConfigurationSection;

/**
 * An attribute whose value is a set of child attributes.
 */
public class CompositeAttribute<T extends Attribute<?>> extends AttributeBase<Set<T>> {

    public CompositeAttribute(String key, Set<T> value) {
        super(key, value);
    }

    /**
     * Reads the children from the value at key: a section gives one child per sub-key (read with
     * fromSection for sub-sections and fromString otherwise), a list one child per entry, and any
     * other value a single child.
     */
    public CompositeAttribute(String key, ConfigurationSection config, CompositeAttributeFactory<T> factory) {
        super(key, read(key, config, factory));
    }

    private static <T extends Attribute<?>> Set<T> read(String key, ConfigurationSection config,
                                                        CompositeAttributeFactory<T> factory) {
        Set<T> children = new LinkedHashSet<>();
        ConfigurationSection section = config.getConfigurationSection(key);
        if (section != null) {
            for (String subKey : section.getKeys(false)) {
                ConfigurationSection subSection = section.getConfigurationSection(subKey);
                children.add(subSection != null
                        ? factory.fromSection(subKey, subSection)
                        : factory.fromString(subKey, section.getString(subKey, ""), section));
            }
        } else if (config.isList(key)) {
            for (String string : config.getStringList(key)) {
                children.add(factory.fromString(key, string, config));
            }
        } else if (config.getString(key) != null) {
            children.add(factory.fromString(key, config.getString(key), config));
        }
        return Collections.unmodifiableSet(children);
    }
}
