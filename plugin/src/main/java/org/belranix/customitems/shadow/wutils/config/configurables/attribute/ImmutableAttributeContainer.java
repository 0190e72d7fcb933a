/*
 * Holds a fixed set of attributes read from a config section, keyed by config key, together with
 * the factories used to read them. createAttributes walks the root's top-level keys and asks the
 * attribute map for each key's factory, so attribute order follows the root. Lookups by class scan
 * the attributes in that order, while lookups by key go straight to the map. Changing methods go
 * through a builder and the package-private constructor, which snapshots the attribute map it is
 * handed. fromConfig instead swaps this instance's fields for ones rebuilt from a new section.
 */
package org.belranix.customitems.shadow.wutils.config.configurables.attribute;

import java.util.*;

import org.belranix.customitems.shadow.wutils.config.ConfigEntry;
import org.bukkit.configuration.ConfigurationSection;
import org.jetbrains.annotations.Nullable;

/**
 * A container whose attributes are built once from a root section: every key of the root that
 * the attribute map knows is created with its factory, in the order of the root's keys. Errors
 * thrown by a factory are not caught here; they reach the caller that reads the config. The
 * builder methods return new containers and leave this one unchanged.
 */
public class ImmutableAttributeContainer implements AttributeContainer {

    /**
     * Shared, not copied: a later put on this AttributeMap changes which keys fromConfig will
     * read.
     */
    private final AttributeMap attributeMap;
    private @Nullable ConfigurationSection root;
    /**
     * Not final because fromConfig replaces it; it always holds an unmodifiable map, so callers
     * cannot change what getAttributes returns.
     */
    private Map<String, Attribute<?>> attributes;

    public ImmutableAttributeContainer(AttributeMap attributeMap) {
        this(attributeMap, null);
    }

    /**
     * A null root gives an empty container.
     */
    public ImmutableAttributeContainer(AttributeMap attributeMap, @Nullable ConfigurationSection root) {
        // createAttributes runs before any field is set, so if a factory throws, no container is
        // made.
        this(attributeMap, root, createAttributes(attributeMap, root));
    }

    ImmutableAttributeContainer(AttributeMap attributeMap, @Nullable ConfigurationSection root,
                                Map<String, Attribute<?>> attributes) {
        this.attributeMap = attributeMap;
        this.root = root;
        // Copying before wrapping keeps later changes to the builder's or caller's map from
        // reaching this container.
        this.attributes = Collections.unmodifiableMap(new LinkedHashMap<>(attributes));
    }

    public static AttributeContainerBuilder builder() {
        return new AttributeContainerBuilder();
    }

    private static Map<String, Attribute<?>> createAttributes(AttributeMap attributeMap,
                                                             @Nullable ConfigurationSection root) {
        Map<String, Attribute<?>> attributes = new LinkedHashMap<>();
        if (root == null) {
            return attributes;
        }

        // Only top-level keys are read; nested keys are left to each factory. Example: a root of
        // material, name and foo, with no factory for foo, yields two attributes, material then
        // name.
        for (String key : root.getKeys(false)) {
            AttributeFactory<?> factory = attributeMap.get(key);
            if (factory == null) {
                continue;
            }

            Attribute<?> attribute = factory.create(key, root);
            // A factory may return null to leave the key unset.
            if (attribute != null) {
                attributes.put(key, attribute);
            }
        }
        return attributes;
    }

    @Override
    public @Nullable ConfigurationSection getRoot() {
        return this.root;
    }

    @Override
    public ImmutableAttributeContainer ignore(String... keys) {
        return this.toBuilder().ignore(keys).buildImmutable();
    }

    @Override
    public ImmutableAttributeContainer with(String key, AttributeFactory<?> factory) {
        return this.toBuilder().with(key, factory).buildImmutable();
    }

    @Override
    public ImmutableAttributeContainer with(Map<String, AttributeFactory<?>> factories) {
        return this.toBuilder().with(factories).buildImmutable();
    }

    @Override
    public ImmutableAttributeContainer with(Attribute<?> attribute) {
        return this.toBuilder().with(attribute).buildImmutable();
    }

    @Override
    public ImmutableAttributeContainer with(AttributeContainer container) {
        return this.toBuilder().with(container).buildImmutable();
    }

    /**
     * This container's factories with the root and attributes of the given container.
     */
    @Override
    public ImmutableAttributeContainer copy(AttributeContainer attributes) {
        // The attributes are taken as they are, even ones under keys that this container's
        // factories do not know.
        return new ImmutableAttributeContainer(this.attributeMap, attributes.getRoot(), attributes.getAttributes());
    }

    @Override
    public ImmutableAttributeContainer copy() {
        return this.toBuilder().buildImmutable();
    }

    @Override
    public boolean contains(Class<?> type) {
        // Any attribute that is an instance of type counts, including subclasses.
        return this.get(type) != null;
    }

    @Override
    public boolean contains(String key) {
        return this.attributes.containsKey(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> @Nullable T get(Class<T> type) {
        // Returns the first instance in root key order, so with two ItemStackAttribute entries the
        // earlier key wins; getSet returns them all.
        for (Attribute<?> attribute : this.attributes.values()) {
            if (type.isInstance(attribute)) {
                return (T) attribute;
            }
        }
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> @Nullable T get(String key) {
        // The cast is unchecked: asking for the wrong T fails with ClassCastException where the
        // caller uses the result, not here.
        return (T) this.attributes.get(key);
    }

    @Override
    public <T> T get(Class<T> type, T def) {
        T attribute = this.get(type);
        return attribute == null ? def : attribute;
    }

    @Override
    public <T> T get(String key, T def) {
        T attribute = this.get(key);
        return attribute == null ? def : attribute;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Set<T> getSet(Class<T> type) {
        // A new set on each call, in root key order, so callers may change it freely;
        // ItemConfigurable.build applies attributes in this order.
        Set<T> set = new LinkedHashSet<>();
        for (Attribute<?> attribute : this.attributes.values()) {
            if (type.isInstance(attribute)) {
                set.add((T) attribute);
            }
        }
        return set;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T, V> @Nullable Attribute<V> getAttribute(Class<T> type) {
        return (Attribute<V>) this.get(type);
    }

    @Override
    public <V> @Nullable Attribute<V> getAttribute(String key) {
        return this.get(key);
    }

    @Override
    public <T, V> Attribute<V> getAttribute(Class<T> type, Attribute<V> def) {
        Attribute<V> attribute = this.getAttribute(type);
        return attribute == null ? def : attribute;
    }

    @Override
    public <V> Attribute<V> getAttribute(String key, Attribute<V> def) {
        Attribute<V> attribute = this.getAttribute(key);
        return attribute == null ? def : attribute;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <V> Set<Attribute<V>> getAttributes(Class<Attribute<V>> type) {
        Set<Attribute<V>> set = new LinkedHashSet<>();
        for (Attribute<?> attribute : this.attributes.values()) {
            set.add((Attribute<V>) attribute);
        }
        return set;
    }

    @Override
    public <T, V> @Nullable V getValue(Class<T> type) {
        Attribute<V> attribute = this.getAttribute(type);
        return attribute == null ? null : attribute.getValue();
    }

    @Override
    public <V> @Nullable V getValue(String key) {
        Attribute<V> attribute = this.getAttribute(key);
        return attribute == null ? null : attribute.getValue();
    }

    @Override
    public <T, V> V getValue(Class<T> type, V def) {
        V value = this.getValue(type);
        // def is returned both when no attribute matches and when the matching attribute holds a
        // null value.
        return value == null ? def : value;
    }

    @Override
    public <V> V getValue(String key, V def) {
        V value = this.getValue(key);
        // Example: getValue("material", Material.STONE) gives STONE when the root has no material
        // key.
        return value == null ? def : value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <V> Set<V> getValues(Class<V> type) {
        Set<V> set = new LinkedHashSet<>();
        for (Attribute<?> attribute : this.attributes.values()) {
            // Tests the value's class, not the attribute's: getValues(Material.class) collects the
            // material itself, and equal values from different keys collapse into one.
            if (type.isInstance(attribute.getValue())) {
                set.add((V) attribute.getValue());
            }
        }
        return set;
    }

    @Override
    public AttributeMap getAttributeMap() {
        return this.attributeMap;
    }

    @Override
    public Map<String, Attribute<?>> getAttributes() {
        return this.attributes;
    }

    @Override
    public String toConfig(int baseIndent, ConfigEntry config) {
        // Writes each attribute as a key line indented by baseIndent, with values nested two
        // spaces deeper.
        return AttributeUtils.toConfig(this.attributes.values(), baseIndent);
    }

    /**
     * A section rebuilds the attributes from it with this container's factories; anything else is
     * ignored.
     */
    @Override
    public void fromConfig(@Nullable Object value) {
        if (value instanceof ConfigurationSection section) {
            // The new map is built before either field is assigned, so a throwing factory leaves
            // the old attributes and root in place.
            this.attributes = Collections.unmodifiableMap(createAttributes(this.attributeMap, section));
            this.root = section;
        }
    }
}
