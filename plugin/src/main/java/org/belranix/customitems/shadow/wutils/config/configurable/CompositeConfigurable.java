/*
 * Config text rendering that takes an explicit base indent, for values nested inside other config
 * output.
 */
package org.belranix.customitems.shadow.wutils.config.configurable;

import org.belranix.customitems.shadow.wutils.config.ConfigEntry;
import org.jetbrains.annotations.Nullable;

public interface CompositeConfigurable extends Configurable {

    String toConfig(int baseIndent, ConfigEntry config);

    @Override
    default String toConfig(ConfigEntry config) {
        // The one-argument form starts nesting at an indent of two.
        return this.toConfig(2, config);
    }

    @Override
    void fromConfig(@Nullable Object value);

}
