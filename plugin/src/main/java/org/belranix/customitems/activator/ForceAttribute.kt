/*
 * Pushes the player away from a point offset from their own location. The force data is read
 * either from a configuration section or from an argument string.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.shadow.wutils.common.Args
import org.belranix.customitems.shadow.wutils.common.config.ConfigUtils
import org.belranix.customitems.shadow.wutils.common.vector.VectorUtils
import org.belranix.customitems.shadow.wutils.config.configurables.animation.attribute.ForceFieldAttribute.ForceFieldData
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.CompositeAttributeFactory
import org.bukkit.Location
import org.bukkit.configuration.ConfigurationSection
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class ForceAttribute(key: String, forceFieldData: ForceFieldData) : ActivatorAttribute<ForceFieldData>(key, forceFieldData) {

    override fun apply(
        event: Event,
        player: Player,
        customItem: CustomItem,
        item: ItemStack
    ) {
        val location: Location = player.location.clone().add(value.offset())
        // The push is the player's position minus that point, scaled by velocity: offset (0,-1,0)
        // with velocity 2 gives (0,1,0) times 2, which is (0,2,0) straight up.
        player.velocity = player.location.toVector().subtract(location.toVector()).multiply(value.velocity())
    }

    internal object Factory : CompositeAttributeFactory<ForceAttribute> {

        /**
         * Missing radius and velocity default to 1.0, and the offset comes from getVectorOrZero on
         * the offset key.
         */
        override fun fromSection(key: String, section: ConfigurationSection): ForceAttribute = ForceAttribute(
            key, ForceFieldData(
                ConfigUtils.getVectorOrZero(section, "offset"), section.getDouble("radius", 1.0),
                section.getDouble("velocity", 1.0)
            )
        )

        /**
         * Radius is argument 0 and velocity is argument 1, and both fall back to 1.0 when absent;
         * the offset is argument 2.
         */
        override fun fromString(key: String, string: String, config: ConfigurationSection): ForceAttribute = Args(string).let { args ->
            ForceAttribute(
                key, ForceFieldData(
                    VectorUtils.getVectorOrZero(args.get(2)), args.get(0, "1.0").toDouble(), args.get(1, "1.0").toDouble()
                )
            )
        }
    }
}
