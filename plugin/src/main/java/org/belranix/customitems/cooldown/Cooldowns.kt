/*
 * Turns config sections into cooldown objects, chosen by the key "player-cooldown",
 * "global-cooldown" or "other-cooldown". Each factory reads "<key>.duration" through getMillis and
 * gathers attributes from the key's subsection. The attributes are looked up through
 * COOLDOWN_ATTRIBUTE_MAP. The "other-cooldown" factory also reads the "<key>.items" name list.
 */
package org.belranix.customitems.cooldown

import org.belranix.customitems.config.getMillis
import org.belranix.customitems.shadow.wutils.config.configurables.AttributeConfigurable
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeFactory
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeMap
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.ImmutableAttributeContainer
import org.bukkit.configuration.ConfigurationSection

/**
 * Cooldown types by config key. Each converts "<key>.duration" to milliseconds and takes its
 * attributes from the same section.
 */
val COOLDOWN_MAP = AttributeMap(
    mapOf(
        "player-cooldown" to AttributeFactory { key, config ->
            val duration = config.getMillis("$key.duration")
            val set = createCooldownAttributes(key, config)
            // The player and global factories read the same fields and differ only in the class
            // they construct.
            PlayerCooldown(key, duration, set)
        },
        "global-cooldown" to AttributeFactory { key, config ->
            val duration = config.getMillis("$key.duration")
            val set = createCooldownAttributes(key, config)
            GlobalCooldown(key, duration, set)
        },
        "other-cooldown" to AttributeFactory { key, config ->
            val otherItems = config.getStringList("$key.items").toSet()
            val duration = config.getMillis("$key.duration")
            val set = createCooldownAttributes(key, config)
            // These duration and attributes are reused for each PlayerCooldown that OtherCooldown
            // places on a listed item, and duplicate names in "<key>.items" collapse in the set.
            OtherCooldown(key, otherItems, duration, set)
        }
    )
)

/**
 * Builds the attributes from the section under key and asks for those that are CooldownAttribute
 * entries.
 */
private fun createCooldownAttributes(key: String, config: ConfigurationSection): Set<CooldownAttribute<*>> {
    return AttributeConfigurable(
        ImmutableAttributeContainer(COOLDOWN_ATTRIBUTE_MAP, config.getConfigurationSection(key))
    ).getSet(CooldownAttribute::class.java)
}
