/*
 * Maps the config names of cooldown attributes to factories that build each attribute from its
 * config entry.
 */
package org.belranix.customitems.cooldown

import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeFactory
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeMap

val COOLDOWN_ATTRIBUTE_MAP = AttributeMap(
    mapOf(
        "message" to AttributeFactory { key, config ->
            val message = config.getString(key)!!
            MessageAttribute(key, message)
        },
        "visual" to AttributeFactory { key, config ->
            val value = config.getBoolean(key)
            VisualAttribute(key, value)
        }
    )
)
