package org.belranix.customitems.shadow.wutils.config.configurables.attribute;

import org.belranix.customitems.shadow.wutils.config.ConfigEntry;
import org.belranix.customitems.shadow.wutils.config.configurable.Configurable;

/**
 * An attribute whose value can be written to and read back from config.
 */
public abstract class ConfigurableAttribute<V> extends AttributeBase<V> implements Configurable {

    public ConfigurableAttribute(String key, V value) {
        super(key, value);
    }

    @Override
    public String toConfig(ConfigEntry config) {
        return AttributeUtils.toConfigValue(this.getValue(), 2);
    }

    /**
     * A null value keeps the current one.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void fromConfig(Object config) {
        if (config != null) {
            this.value = (V) config;
        }
    }
}
