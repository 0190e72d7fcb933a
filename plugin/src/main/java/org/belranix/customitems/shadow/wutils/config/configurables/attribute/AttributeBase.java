package org.belranix.customitems.shadow.wutils.config.configurables.attribute;

/**
 * An attribute holding a key and a value. Each attribute is its own: sets of attributes, such as an
 * item's cooldowns, keep every instance added to them.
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
    public String toString() {
        return this.getClass().getSimpleName() + "{" + this.key + "=" + this.value + "}";
    }
}
