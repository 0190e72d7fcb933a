/*
 * Starts a named area of effect around the activating player and hands it to the shared
 * AoeManager. The bounds are built once at activation from the player's location and the
 * configured radius. An optional particle outlines the edge of the bounds; without one, the area
 * gets no particle runnable. Factory reads all settings from the subsection named by the attribute
 * key.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.aoe.AoeManager
import org.belranix.customitems.aoe.AreaOfEffect
import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.shadow.wutils.animation.data.AnimationParticle
import org.belranix.customitems.shadow.wutils.animation.runnable.ParticleArray
import org.belranix.customitems.config.getMillis
import org.belranix.customitems.shadow.wutils.common.range.LocationRange
import org.belranix.customitems.shadow.wutils.common.range.iterator.VectorRangeEdgeIterator
import org.belranix.customitems.shadow.wutils.config.configurables.animation.attribute.AnimationParticleAttribute
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeFactory
import org.bukkit.configuration.ConfigurationSection
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class CreateAoeAttribute(key: String, aoeKey: String, private val radius: Double, private val durationMillis: Long, private val particle: AnimationParticle?) :
    ActivatorAttribute<String>(key, aoeKey) {
    override fun apply(event: Event, player: Player, customItem: CustomItem, item: ItemStack) {
        val bounds = LocationRange(player.location, radius)
        // Edge points from the iterator are collected into a set, so duplicates are dropped before
        // the ParticleArray receives them.
        val particleRunnable = particle?.let { ParticleArray(player.world, VectorRangeEdgeIterator(bounds, 1.0).asSequence().toSet(), it) }
        AoeManager.instance.startAoe(AreaOfEffect(value, player, durationMillis, bounds, particleRunnable))
    }

    object Factory: AttributeFactory<CreateAoeAttribute> {
        override fun create(key: String, config: ConfigurationSection): CreateAoeAttribute {
            // A missing subsection or a missing key string makes !! throw, while a missing radius
            // becomes 0.0.
            val section = config.getConfigurationSection(key)!!
            return CreateAoeAttribute(key, section.getString("key")!!, section.getDouble("radius"), section.getMillis("duration"), AnimationParticleAttribute.Factory().fromSection("particle", section.getConfigurationSection("particle")).value)
        }
    }
}
