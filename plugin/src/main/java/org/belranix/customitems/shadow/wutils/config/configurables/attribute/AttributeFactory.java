/*
 * A GenericFactory narrowed to producing Attribute instances, usable as a lambda.
 */
package org.belranix.customitems.shadow.wutils.config.configurables.attribute;

@FunctionalInterface
public interface AttributeFactory<T extends Attribute<?>> extends GenericFactory<T> {
}
