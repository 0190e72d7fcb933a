/*
 * Base for block attributes, passing CustomBlockManager's block attribute registry to the parent
 * constructor.
 */
package org.belranix.customitems.block

import org.belranix.customitems.item.RegisterableCustomItemAttribute

abstract class BlockAttribute<V>(key: String, value: V) : RegisterableCustomItemAttribute<V>(key, value, CustomBlockManager.instance.blockAttributesRegistry) {

}
