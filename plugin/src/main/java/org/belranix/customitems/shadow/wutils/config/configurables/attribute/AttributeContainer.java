/*
 * A set of attributes that also renders to and loads from config through CompositeConfigurable.
 * Entries are looked up by string key or by class, as a single object, an Attribute, a raw value
 * or a set. Overloads taking a def argument return a non-null type, while the others are marked
 * @Nullable. The ignore, with and copy methods return an AttributeContainer so calls chain, and
 * toBuilder starts a builder from this container.
 */
package org.belranix.customitems.shadow.wutils.config.configurables.attribute;

import java.util.Map;
import java.util.Set;

import org.belranix.customitems.shadow.wutils.config.configurable.CompositeConfigurable;
import org.bukkit.configuration.ConfigurationSection;
import org.jetbrains.annotations.Nullable;

public interface AttributeContainer extends CompositeConfigurable {

    @Nullable ConfigurationSection getRoot();

    AttributeContainer ignore(String... keys);

    AttributeContainer with(String key, AttributeFactory<?> factory);

    AttributeContainer with(Map<String, AttributeFactory<?>> factories);

    AttributeContainer with(Attribute<?> attribute);

    AttributeContainer with(AttributeContainer container);

    AttributeContainer copy(AttributeContainer attributes);

    AttributeContainer copy();

    /**
     * Lookups by Class and by String are separate overloads; pass a Class to match on type, a
     * String to match on key.
     */
    boolean contains(Class<?> type);

    boolean contains(String key);

    <T> @Nullable T get(Class<T> type);

    <T> @Nullable T get(String key);

    <T> T get(Class<T> type, T def);

    <T> T get(String key, T def);

    <T> Set<T> getSet(Class<T> type);

    <T, V> @Nullable Attribute<V> getAttribute(Class<T> type);

    <V> @Nullable Attribute<V> getAttribute(String key);

    <T, V> Attribute<V> getAttribute(Class<T> type, Attribute<V> def);

    <V> Attribute<V> getAttribute(String key, Attribute<V> def);

    <V> Set<Attribute<V>> getAttributes(@SuppressWarnings("unused") Class<Attribute<V>> type);

    <T, V> @Nullable V getValue(Class<T> type);

    <V> @Nullable V getValue(String key);

    <T, V> V getValue(Class<T> type, V def);

    <V> V getValue(String key, V def);

    <V> Set<V> getValues(Class<V> type);

    AttributeMap getAttributeMap();

    Map<String, Attribute<?>> getAttributes();

    default AttributeContainerBuilder toBuilder() {
        // The builder receives this container itself as its starting point.
        return new AttributeContainerBuilder(this);
    }
}
