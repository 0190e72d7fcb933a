/*
 * Maps each config attribute type name to a factory that builds the attribute from its key and
 * config section. Callers look up the type name here, then pass the key and config to the factory
 * they find.
 */
package org.belranix.customitems.item

import de.tr7zw.nbtapi.NBT
import org.belranix.customitems.shadow.wutils.common.range.ClosedIntRange
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeBase
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeFactory
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.common.StringCollectionAttribute

/**
 * Config attribute type name to the factory that builds it from that key.
 */
val ITEM_ATTRIBUTE_MAP: Map<String, AttributeFactory<out AttributeBase<*>>> = mapOf(
    // Attributes
    "nbt" to AttributeFactory { key, config ->
        val nbtTag = NBT.parseNBT(config.getString(key))
        // The value under key is read as a string and parsed into an NBT compound before
        // NbtTagAttribute wraps it.
        NbtTagAttribute(key, nbtTag)
    },
    "pdc-tag" to PdcTagAttribute.Factory,
    "pdc-tags" to AttributeFactory { key, config ->
        PdcTagsAttribute(key, config)
    },
    "compositor" to StringCollectionAttribute.SetFactory(),
    "random-amount" to AttributeFactory { key, config ->
        val value = ClosedIntRange.getIntRange(
            config.getString(key)
        )
        // The string under key is parsed into a ClosedIntRange, which the attribute keeps as its
        // amount bounds.
        RandomAmountAttribute(key, value)
    },
)
