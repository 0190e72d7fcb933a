/*
 * A keyed value, exposing its string key and its typed value.
 */
package org.belranix.customitems.shadow.wutils.config.configurables.attribute;

public interface Attribute<V> {

    String getKey();

    V getValue();

}
