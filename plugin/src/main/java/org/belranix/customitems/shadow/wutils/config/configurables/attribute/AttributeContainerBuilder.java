package org.belranix.customitems.shadow.wutils.config.configurables.attribute;

import java.util.*;

import org.bukkit.configuration.ConfigurationSection;
import org.jetbrains.annotations.Nullable;

/**
 * Collects factories and attributes; a later attribute with the same key replaces an earlier one.
 */
public class AttributeContainerBuilder {

    private final Map<String, AttributeFactory<?>> factories = new LinkedHashMap<>();
    private final Map<String, Attribute<?>> attributes = new LinkedHashMap<>();
    private @Nullable ConfigurationSection root;

    public AttributeContainerBuilder() {
    }

    public AttributeContainerBuilder(AttributeContainer container) {
        this.with(container);
    }

    /** Drops both the factories and the attributes of the given keys. */
    public AttributeContainerBuilder ignore(String... keys) {
        for (String key : keys) {
            this.factories.remove(key);
            this.attributes.remove(key);
        }
        return this;
    }

    public AttributeContainerBuilder with(String key, AttributeFactory<?> factory) {
        this.factories.put(key, factory);
        return this;
    }

    public AttributeContainerBuilder with(Map<String, AttributeFactory<?>> factories) {
        this.factories.putAll(factories);
        return this;
    }

    public AttributeContainerBuilder with(Attribute<?> attribute) {
        this.attributes.put(attribute.getKey(), attribute);
        return this;
    }

    /** Adds the container's factories and attributes, and takes its root when it has one. */
    public AttributeContainerBuilder with(AttributeContainer container) {
        this.factories.putAll(container.getAttributeMap().getKeyMap());
        this.attributes.putAll(container.getAttributes());
        if (container.getRoot() != null) {
            this.root = container.getRoot();
        }
        return this;
    }

    public AttributeContainer build() {
        return this.buildImmutable();
    }

    public ImmutableAttributeContainer buildImmutable() {
        return new ImmutableAttributeContainer(new AttributeMap(this.factories), this.root, this.attributes);
    }
}
