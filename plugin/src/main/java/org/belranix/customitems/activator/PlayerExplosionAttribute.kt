/*
 * Creates an explosion at a point offset from the holder's eyes when the activator fires. Offset
 * and power are kept as the attribute's value pair, while the fire and block-breaking flags are
 * separate fields. The nested Factory builds the attribute either from a config section or from a
 * positional argument string. Both paths default power to 1.0 and both flags to false.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.shadow.wutils.common.Args
import org.belranix.customitems.shadow.wutils.common.config.ConfigUtils
import org.belranix.customitems.shadow.wutils.common.vector.VectorUtils
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.CompositeAttributeFactory
import org.bukkit.configuration.ConfigurationSection
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack
import org.bukkit.util.Vector

class PlayerExplosionAttribute(
        key: String, offset: Vector, power: Float,
        private val setFire: Boolean, private val breakBlocks: Boolean
) : ActivatorAttribute<Pair<Vector, Float>>(key, offset to power) {

    override fun apply(event: Event, player: Player, customItem: CustomItem, item: ItemStack) {
        val world = player.location.world
        val center = player.eyeLocation.getRelative(value.first)
        val power = value.second

        world.createExplosion(center, power, setFire, breakBlocks)
    }

    object Factory : CompositeAttributeFactory<PlayerExplosionAttribute> {

        override fun fromSection(key: String, section: ConfigurationSection): PlayerExplosionAttribute {
            // A missing offset gives the zero vector, which puts the blast exactly at eye level.
            val offset = ConfigUtils.getVectorOrZero(section, "offset")
            // A missing power falls back to 1.0, as in fromString.
            val power = section.getDouble("power", 1.0).toFloat()
            // Without an explicit default, getBoolean returns false for an absent key.
            val setFire = section.getBoolean("set-fire")
            val breakBlocks = section.getBoolean("break-blocks")
            return PlayerExplosionAttribute(key, offset, power, setFire, breakBlocks)
        }

        override fun fromString(key: String, string: String, config: ConfigurationSection): PlayerExplosionAttribute {
            val args = Args(string)
            // Arguments are read by position as offset, power, set-fire and break-blocks. A string
            // that holds only an offset gives power 1.0, no fire and no block damage.
            val offset = VectorUtils.getVectorOrZero(args[0])
            // toFloat throws NumberFormatException when the text is not numeric.
            val power = args[1, "1.0"].toFloat()
            // toBoolean is true only for "true" in any letter case, and any other text gives
            // false.
            val setFire = args[2, "false"].toBoolean()
            val breakBlocks = args[3, "false"].toBoolean()
            return PlayerExplosionAttribute(key, offset, power, setFire, breakBlocks)
        }

    }

}
