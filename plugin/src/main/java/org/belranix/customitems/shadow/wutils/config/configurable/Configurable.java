package org.belranix.customitems.shadow.wutils.config.configurable;

import org.belranix.customitems.shadow.wutils.config.ConfigEntry;

/**
 * Something that can provide a config text representation for a
 * {@link ConfigEntry}, and be reconfigured from a config value.
 */
public interface Configurable {

    /** Get this object's config text representation. */
    String toConfig(ConfigEntry config);

    /** Reconfigure this object. */
    void fromConfig(Object config);

}
