/*
 * Groups several PdcTagAttribute values under one key. The config constructor builds each child
 * through PdcTagAttribute.Factory, and apply writes every child's tag onto the same meta in turn.
 */
package org.belranix.customitems.item

import org.belranix.customitems.shadow.wutils.config.configurables.attribute.CompositeAttribute
import org.belranix.customitems.shadow.wutils.config.configurables.item.MetaAttribute
import org.bukkit.configuration.ConfigurationSection
import org.bukkit.inventory.meta.ItemMeta

class PdcTagsAttribute : CompositeAttribute<PdcTagAttribute>,
	MetaAttribute {
	constructor(key: String, tags: Set<PdcTagAttribute>) : super(key, tags)
	constructor(key: String, config: ConfigurationSection) : super(key, config, PdcTagAttribute.Factory)

	override fun apply(meta: ItemMeta) = value.forEach { it.apply(meta) }
}
