/*
 * Fluent operations on an attribute configurable, each returning the type parameter T so calls
 * chain. The set of ignore, with and copy overloads matches the one AttributeContainer declares
 * with its own return type.
 */
package org.belranix.customitems.shadow.wutils.config.configurables;

import java.util.Map;

import org.belranix.customitems.shadow.wutils.config.configurables.attribute.Attribute;
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeContainer;
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeFactory;

public interface AttributeConfigurableAccessor<T extends AttributeConfigurable> {

    T ignore(String... keys);

    T with(String key, AttributeFactory<?> factory);

    T with(Map<String, AttributeFactory<?>> factories);

    T with(Attribute<?> attribute);

    T with(AttributeContainer container);

    T copy(AttributeContainer attributes);

    T copy();
}
