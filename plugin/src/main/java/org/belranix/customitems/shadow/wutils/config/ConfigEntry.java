package org.belranix.customitems.shadow.wutils.config;

import java.lang.annotation.*;

/**
 * Marks a field whose value lives in the config at {@link #path()}, see {@link Config}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ConfigEntry {

    /** Dotted path in the config, e.g. "item.default-amount". */
    String path();
}
