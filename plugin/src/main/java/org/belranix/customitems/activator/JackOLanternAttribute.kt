/*
 * Puts a binding-cursed jack o lantern on the heads of nearby players for a set time and draws a
 * cloud ring around the user. Value holds the radius and the duration in milliseconds. Apply
 * equips the item, plays the particles and schedules the removal, while the quit handler strips
 * the item from anyone who leaves still wearing it. Every constructed instance registers itself,
 * so each factory call adds another handler.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.CustomItems
import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.item.CustomItemManager
import org.belranix.customitems.listener.isNullOrAir
import org.belranix.customitems.shadow.wutils.animation.data.AnimationParticle
import org.belranix.customitems.shadow.wutils.animation.runnable.ParticleMap
import org.belranix.customitems.shadow.wutils.common.Args
import org.belranix.customitems.shadow.wutils.common.Ticks
import org.belranix.customitems.shadow.wutils.common.event.RegisterableListener
import org.belranix.customitems.config.getMillis
import org.belranix.customitems.shadow.wutils.common.range.iterator.CircleEdgeIterator
import org.belranix.customitems.shadow.wutils.config.configurables.ItemConfigurable
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.CompositeAttributeFactory
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.ImmutableAttributeContainer
import org.belranix.customitems.shadow.wutils.config.configurables.item.attribute.EnchantmentAttribute
import org.belranix.customitems.shadow.wutils.config.configurables.item.attribute.MaterialAttribute
import org.bukkit.Bukkit
import org.bukkit.Material
import org.bukkit.Particle
import org.bukkit.configuration.ConfigurationSection
import org.bukkit.enchantments.Enchantment
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.event.EventHandler
import org.bukkit.event.player.PlayerQuitEvent
import org.bukkit.inventory.EquipmentSlot
import org.bukkit.inventory.ItemStack
import org.bukkit.util.Vector

class JackOLanternAttribute(key: String, radius: Double, durationMillis: Long) :
    ActivatorAttribute<Pair<Double, Long>>(key, radius to durationMillis), RegisterableListener {
    companion object {
        /**
         * The binding curse keeps the wearer from taking the helmet off, so only the delayed task
         * and the quit handler remove it.
         */
        val JACK_O_LANTERN_ITEM = ItemConfigurable(
            ImmutableAttributeContainer.builder()
                .with(MaterialAttribute(Material.JACK_O_LANTERN))
                .with(EnchantmentAttribute(EnchantmentAttribute.EnchantmentData(Enchantment.BINDING_CURSE, 1)))
                .buildImmutable()
        ).build()
    }

    // Registers the quit listener that removes leftover jack o lanterns
    init {
        CustomItemManager.instance.activatorRegistry.register(this)
    }

    override fun apply(event: Event, player: Player, customItem: CustomItem, item: ItemStack) {
        // Only players whose head slot is empty are picked, so worn helmets are not replaced.
        val players = player.location.getNearbyPlayers(value.first).filterNot { it == player }
            .filter { it.inventory.getItem(EquipmentSlot.HEAD).isNullOrAir() }
        players.forEach {
            it.inventory.setItem(EquipmentSlot.HEAD, JACK_O_LANTERN_ITEM)
        }

        // Builds a 32-point circle of radius 1 around the user's feet, lifted 0.1 blocks and
        // turned by a pitch of 90.
        val iterator = CircleEdgeIterator.Builder(
            player.location.toVector().add(Vector(0.0, 0.1, 0.0)),
            1.0, 32
        )
            .setPitch(90.0)
            .build()
        // Collecting the points into a set drops any repeated point before each one is mapped to a
        // cloud particle.
        val points = iterator.asSequence().toSet()
        val particles = points.associateWith {
            AnimationParticle(
                Particle.CLOUD, 0, 1.0, it.clone().subtract(player.location.toVector())
            )
        }
        ParticleMap(
            player.world, particles
        ).run()

        // Clears the head slot of the players picked above, not of whoever is nearby later. The
        // delay is the configured duration turned into ticks, the unit that Bukkit's scheduler
        // uses.
        Bukkit.getScheduler().runTaskLater(CustomItems.instance, Runnable {
            players.forEach {
                it.inventory.setItem(EquipmentSlot.HEAD, null)
            }
        }, Ticks.ofMillis(value.second))
    }

    /**
     * The check uses ItemStack equality against the shared template, so only a head item equal to
     * it is removed.
     */
    @EventHandler
    private fun onDisconnect(event: PlayerQuitEvent) {
        // Return unless the jack o lantern is equipped
        if (event.player.inventory.getItem(EquipmentSlot.HEAD) != JACK_O_LANTERN_ITEM) return
        // Remove the jack o lantern.
        event.player.inventory.setItem(EquipmentSlot.HEAD, null)
    }

    object Factory : CompositeAttributeFactory<JackOLanternAttribute> {
        /**
         * A missing radius falls back to 0.0, the getDouble default in Bukkit.
         */
        override fun fromSection(key: String, section: ConfigurationSection): JackOLanternAttribute {
            return JackOLanternAttribute(
                key,
                section.getDouble("radius"),
                section.getMillis("duration")
            )
        }

        /**
         * Argument 0 is the radius, defaulting to 0.0, and argument 1 is the duration text,
         * defaulting to 0s and parsed by getMillis.
         */
        override fun fromString(key: String, string: String, config: ConfigurationSection): JackOLanternAttribute {
            val args = Args(string)
            return JackOLanternAttribute(
                key,
                args[0, "0.0"].toDouble(),
                getMillis(args[1, "0s"])
            )
        }
    }
}
