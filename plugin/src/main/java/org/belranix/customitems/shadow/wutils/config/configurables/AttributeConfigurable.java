package org.belranix.customitems.shadow.wutils.config.configurables;

import java.util.*;

import org.belranix.customitems.shadow.wutils.config.ConfigEntry;
import org.belranix.customitems.shadow.wutils.config.configurable.CompositeConfigurable;
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.*;
import org.bukkit.configuration.ConfigurationSection;
import org.jetbrains.annotations.Nullable;

/**
 * Something configured by a set of attributes, read from a section with the factories of a
 * container.
 */
public class AttributeConfigurable implements CompositeConfigurable {

    private AttributeContainer attributes;

    public AttributeConfigurable(AttributeContainer attributes) {
        this.attributes = attributes;
    }

    /**
     * The attributes are the container's own plus those built from the section with the
     * container's factories; a null section keeps the container as it is.
     */
    public AttributeConfigurable(AttributeContainer attributes, @Nullable ConfigurationSection section) {
        this.attributes = read(attributes, section);
    }

    private static AttributeContainer read(AttributeContainer attributes, @Nullable ConfigurationSection section) {
        if (section == null) {
            return attributes;
        }
        return attributes.toBuilder()
                .with(new ImmutableAttributeContainer(attributes.getAttributeMap(), section))
                .build();
    }

    public AttributeContainer getContainer() {
        return this.attributes;
    }

    /** The attribute under key, or null. */
    public <T> @Nullable T get(String key) {
        return this.attributes.get(key);
    }

    /** The attributes that are instances of type, in config order. */
    public <T> Set<T> getSet(Class<T> type) {
        return this.attributes.getSet(type);
    }

    public <V> @Nullable V getValue(String key) {
        return this.attributes.getValue(key);
    }

    public <V> V getValue(String key, V def) {
        return this.attributes.getValue(key, def);
    }

    /** The attributes by key. */
    public Map<String, Attribute<?>> getAttributes() {
        return this.attributes.getAttributes();
    }

    @Override
    public String toConfig(int baseIndent, ConfigEntry config) {
        return this.attributes.toConfig(baseIndent, config);
    }

    /**
     * A section replaces the attributes with those built from it; anything else is ignored.
     */
    @Override
    public void fromConfig(@Nullable Object value) {
        if (value instanceof ConfigurationSection section) {
            this.attributes = new ImmutableAttributeContainer(this.attributes.getAttributeMap(), section);
        }
    }
}
