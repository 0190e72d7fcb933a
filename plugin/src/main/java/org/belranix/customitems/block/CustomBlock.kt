/*
 * Pairs a block position with the key of the custom item it holds; item looks the key up on each
 * access and throws if it isn't registered.
 */
package org.belranix.customitems.block

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.item.CustomItemManager

data class CustomBlock(val key: BlockKey, val itemKey: String) {
    val item: CustomItem get() = CustomItemManager.instance.getItem(itemKey)!!
}
