package org.belranix.customitems.shadow.wutils.config.configurables.attribute;

import java.util.Objects;

/**
 * An attribute holding a key and a value. Two attributes are equal when they are of the same
 * class and have equal keys and values.
 */
public abstract class AttributeBase<V> implements Attribute<V> {

    private final String key;

    // Package-private so ConfigurableAttribute can reconfigure it.
    V value;

    public AttributeBase(String key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public V getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;
        AttributeBase<?> other = (AttributeBase<?>) o;
        return Objects.equals(this.key, other.key) && Objects.equals(this.value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.getClass(), this.key, this.value);
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "{" + this.key + "=" + this.value + "}";
    }
}
