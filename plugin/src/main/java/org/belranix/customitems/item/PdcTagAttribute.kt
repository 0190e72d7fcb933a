/*
 * Turns a config entry into a persistent-data tag and writes it onto item meta. The Factory reads
 * a type name and a raw string, either from a config section or from an argument string. It looks
 * up the matching PersistentDataType and parser in DATA_TYPES, parses the string, and wraps both
 * in a PdcTag. apply then stores that value under a key namespaced to the plugin instance.
 */
package org.belranix.customitems.item

import java.io.Serializable
import org.belranix.customitems.CustomItems
import org.belranix.customitems.shadow.wutils.common.Args
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeBase
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.CompositeAttributeFactory
import org.belranix.customitems.shadow.wutils.config.configurables.item.MetaAttribute
import org.bukkit.NamespacedKey
import org.bukkit.configuration.ConfigurationSection
import org.bukkit.inventory.meta.ItemMeta
import org.bukkit.persistence.PersistentDataType

class PdcTagAttribute(key: String, tag: PdcTag) : AttributeBase<PdcTagAttribute.PdcTag>(key, tag), MetaAttribute {
	override fun apply(meta: ItemMeta) {
		// The type and the value come from the same DATA_TYPES entry, so the parsed value's class
		// matches what the container expects for that type.
		meta.persistentDataContainer.set(NamespacedKey(CustomItems.instance, key), value.type, value.value)
	}

	// Having this as a data class guarantees PdcTags with the same type and value are considered equal
	data class PdcTag(@Suppress("UNCHECKED_CAST") val type: PersistentDataType<Any, Any>, val value: Any)

	object Factory : CompositeAttributeFactory<PdcTagAttribute> {
		override fun fromSection(key: String, section: ConfigurationSection): PdcTagAttribute {
			// A missing "type" defaults to STRING. An unknown type name gives a null lookup, and
			// the !! throws NullPointerException. A missing "value" falls back to the attribute
			// key itself.
			val (type, converter) = DATA_TYPES[section.getString("type", "STRING")]!!
			// Casting to the erased form lets one PdcTag hold any of the differently typed
			// entries.
			@Suppress("UNCHECKED_CAST") type as PersistentDataType<Any, Any>
			return PdcTagAttribute(key, PdcTag(type, converter(section.getString("value", key)!!)))
		}

		override fun fromString(key: String, string: String, config: ConfigurationSection): PdcTagAttribute {
			val args = Args(string)
			// Argument 0 is the type name and argument 1 is the raw value, with the same defaults
			// as fromSection.
			val (type, converter) = DATA_TYPES[args.get(0, "STRING")]!!
			@Suppress("UNCHECKED_CAST") type as PersistentDataType<Any, Any>
			return PdcTagAttribute(key, PdcTag(type, converter(args.get(1, key))))
		}
	}

	companion object {
		/**
		 * Example: "[1, 2,3]" becomes ["1", "2", "3"]. An empty "[]" yields [""], and parsing that
		 * entry throws NumberFormatException.
		 */
		private fun getAsArray(asArray: String) = asArray.removeSurrounding("[", "]").split(",").map { it.trim() }

		/**
		 * Each entry pairs a type with a parser. Malformed numbers make the parser throw
		 * NumberFormatException out of the factory.
		 */
		val DATA_TYPES: Map<String, Pair<PersistentDataType<out Serializable, out Serializable>, (String) -> Serializable>> = mapOf(
			"BYTE" to Pair(PersistentDataType.BYTE) { it.toByte() },
			"SHORT" to Pair(PersistentDataType.SHORT) { it.toShort() },
			"INTEGER" to Pair(PersistentDataType.INTEGER) { it.toInt() },
			"LONG" to Pair(PersistentDataType.LONG) { it.toLong() },
			"FLOAT" to Pair(PersistentDataType.FLOAT) { it.toFloat() },
			"DOUBLE" to Pair(PersistentDataType.DOUBLE) { it.toDouble() },
			"STRING" to Pair(PersistentDataType.STRING) { it },
			"BYTE_ARRAY" to Pair(PersistentDataType.BYTE_ARRAY) { getAsArray(it).map(String::toByte).toByteArray() },
			"INTEGER_ARRAY" to Pair(PersistentDataType.INTEGER_ARRAY) { getAsArray(it).map(String::toInt).toIntArray() },
			"LONG_ARRAY" to Pair(PersistentDataType.LONG_ARRAY) { getAsArray(it).map(String::toLong).toLongArray() },
		)
	}
}
