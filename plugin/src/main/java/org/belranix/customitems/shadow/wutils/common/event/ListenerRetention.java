/*
 * Declares a method annotation, kept at runtime so reflection can read its single tick count.
 */
package org.belranix.customitems.shadow.wutils.common.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ListenerRetention {
	/**
	 * Has no default, so every use must give a tick count.
	 */
	long ticks();
}
