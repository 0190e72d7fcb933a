package org.belranix.customitems.shadow.wutils.config.configurables.attribute;

import java.util.*;

import org.belranix.customitems.shadow.wutils.config.configurable.CompositeConfigurable;
import org.bukkit.configuration.ConfigurationSection;
import org.jetbrains.annotations.Nullable;

public final class AttributeUtils {

    private AttributeUtils() {
    }

    /**
     * Creates one attribute per key of the section; a null section gives an empty set.
     */
    public static <T extends Attribute<?>> Set<T> createAll(@Nullable ConfigurationSection section,
                                                            AttributeFactory<T> factory) {
        Set<T> set = new LinkedHashSet<>();
        if (section == null) {
            return set;
        }

        for (String key : section.getKeys(false)) {
            set.add(factory.create(key, section));
        }
        return set;
    }

    /**
     * YAML text of the attributes, one "key: value" per line, each line starting with a line break
     * and baseIndent spaces.
     */
    static String toConfig(Collection<Attribute<?>> attributes, int baseIndent) {
        StringBuilder builder = new StringBuilder();
        for (Attribute<?> attribute : attributes) {
            builder.append('\n').append(" ".repeat(baseIndent)).append(attribute.getKey()).append(':')
                    .append(toConfigValue(attribute.getValue(), baseIndent + 2));
        }
        return builder.toString();
    }

    /**
     * YAML text of a value as it follows a key's colon: a scalar on the same line, a collection as
     * list lines, a nested container as its own lines. Child attributes are written as their values.
     */
    static String toConfigValue(@Nullable Object value, int indent) {
        if (value instanceof Attribute<?> attribute) {
            return toConfigValue(attribute.getValue(), indent);
        }
        if (value instanceof CompositeConfigurable configurable) {
            return configurable.toConfig(indent, null);
        }
        if (value instanceof Collection<?> collection) {
            if (collection.isEmpty()) {
                return " []";
            }
            StringBuilder builder = new StringBuilder();
            for (Object element : collection) {
                if (element instanceof Attribute<?> attribute) {
                    element = attribute.getValue();
                }
                builder.append('\n').append(" ".repeat(indent)).append("-").append(toConfigValue(element, indent + 2));
            }
            return builder.toString();
        }
        if (value == null) {
            return " null";
        }
        if (value instanceof Number || value instanceof Boolean) {
            return " " + value;
        }
        return " '" + String.valueOf(value).replace("'", "''") + "'";
    }
}
