/*
 * Stores a collection of strings under a config key; SetFactory reads it as an unmodifiable set in
 * insertion order.
 */
package org.belranix.customitems.shadow.wutils.config.configurables.attribute.common;

import java.util.*;

import org.belranix.customitems.shadow.wutils.config.configurables.attribute.*;
import org.bukkit.configuration.ConfigurationSection;

/**
 * An attribute holding a collection of strings.
 */
public class StringCollectionAttribute<C extends Collection<String>> extends AttributeBase<C> {

    public StringCollectionAttribute(String key, C value) {
        super(key, value);
    }

    /**
     * Reads a string list, or a single string, as a set in config order.
     */
    public static final class SetFactory implements AttributeFactory<StringCollectionAttribute<Set<String>>> {
        @Override
        public StringCollectionAttribute<Set<String>> create(String key, ConfigurationSection config) {
            // LinkedHashSet drops repeats but keeps first-seen order: the list [a, b, a] gives {a,
            // b}.
            Set<String> strings = new LinkedHashSet<>();
            // A list is taken whole; otherwise a plain value becomes a one-element set, and an
            // absent key leaves the set empty.
            if (config.isList(key)) {
                strings.addAll(config.getStringList(key));
            } else if (config.getString(key) != null) {
                strings.add(config.getString(key));
            }
            return new StringCollectionAttribute<>(key, Collections.unmodifiableSet(strings));
        }
    }
}
