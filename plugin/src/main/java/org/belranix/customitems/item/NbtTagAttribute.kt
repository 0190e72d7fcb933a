/*
 * Item attribute that holds an NBT compound as its value. When applied, it merges the compound
 * into the given stack's existing NBT in place through NBT-API's modify call.
 */
package org.belranix.customitems.item

import de.tr7zw.nbtapi.NBT
import de.tr7zw.nbtapi.iface.ReadableNBT
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeBase
import org.belranix.customitems.shadow.wutils.config.configurables.item.ItemStackAttribute
import org.bukkit.inventory.ItemStack

class NbtTagAttribute(key: String, tag: ReadableNBT) : AttributeBase<ReadableNBT>(key, tag), ItemStackAttribute {

    override fun apply(item: ItemStack) = NBT.modify(item) { it.mergeCompound(value) }
}
