package org.belranix.customitems.shadow.wutils.common.loadable;

import java.lang.annotation.*;

/**
 * Read from a {@link Loadable}'s class: lower priorities load first, and config names the
 * config registered with {@link Loader#registerConfig} that it loads from. A class without it
 * loads at priority 0 from "config.yml".
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LoadableMeta {

    int priority() default 0;

    String config() default "config.yml";
}
