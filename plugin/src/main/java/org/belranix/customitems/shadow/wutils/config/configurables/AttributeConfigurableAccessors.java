/*
 * Two constants marking whether attribute configurable accessors are immutable or mutable.
 */
package org.belranix.customitems.shadow.wutils.config.configurables;

public enum AttributeConfigurableAccessors {
    IMMUTABLE,
    MUTABLE
}
