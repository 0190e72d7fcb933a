/*
 * Pushes every other player near the activating player away from a point, with strength read from
 * config. The factory builds the offset, radius and velocity from a config section or an argument
 * string, and apply reads them back through value on each activation.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.shadow.wutils.common.Args
import org.belranix.customitems.shadow.wutils.common.config.ConfigUtils
import org.belranix.customitems.shadow.wutils.common.vector.VectorUtils
import org.belranix.customitems.shadow.wutils.config.configurables.animation.attribute.ForceFieldAttribute.ForceFieldData
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.CompositeAttributeFactory
import org.bukkit.configuration.ConfigurationSection
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class ForceFieldAttribute(key: String, forceFieldData: ForceFieldData) :
    ActivatorAttribute<ForceFieldData>(key, forceFieldData) {
    override fun apply(event: Event, player: Player, customItem: CustomItem, item: ItemStack) {
        val location = player.location.clone().add(value.offset)
        val players = location.world.getNearbyPlayers(location, value.radius).filterNot { it == player }
        players.forEach {
            // Speed grows with distance, because the push is the centre-to-player vector times
            // velocity: a player 3 blocks away with velocity 1.0 gets speed 3, and a negative
            // velocity pulls players inward.
            it.velocity = it.location.toVector().subtract(location.toVector()).multiply(value.velocity)
        }
    }

    object Factory : CompositeAttributeFactory<ForceFieldAttribute> {
        override fun fromSection(key: String, section: ConfigurationSection): ForceFieldAttribute {
            return ForceFieldAttribute(key, ForceFieldData(
                ConfigUtils.getVectorOrZero(section, "offset"),
                section.getDouble("radius", 1.0),
                section.getDouble("velocity", 1.0)
                )
            )
        }

        override fun fromString(key: String, string: String, config: ConfigurationSection): ForceFieldAttribute {
            val args = Args(string)
            return ForceFieldAttribute(
                key,
                ForceFieldData(
                    VectorUtils.getVectorOrZero(args[2]),
                    args[0, "1.0"].toDouble(),
                    args[1, "1.0"].toDouble()
                )
            )
        }
    }
}
