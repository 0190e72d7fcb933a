package org.belranix.customitems.shadow.wutils.common.plugin;

import java.lang.annotation.*;

/**
 * Marks a {@link PluginStep} class with the scope it runs in. Within a scope, steps run by
 * ascending priority; steps of equal priority keep the order they were added in.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Step {

    StepScope scope();

    int priority() default 0;
}
