/*
 * Fires a synthetic entity-on-entity damage event with the holding player as damager and the
 * triggering event's entity as target. The cause and amount live in the inherited value as a Pair,
 * with the cause first. Only listeners see the event, and no damage is dealt here; the open
 * subclass adds that step. Factory parses instances from a config section or from a positional
 * argument string.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.shadow.wutils.common.Args
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.CompositeAttributeFactory
import org.bukkit.configuration.ConfigurationSection
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.event.entity.EntityDamageByEntityEvent
import org.bukkit.event.entity.EntityDamageEvent
import org.bukkit.event.entity.EntityEvent
import org.bukkit.inventory.ItemStack

open class CallEntityDamageAttribute(
    key: String,
    cause: EntityDamageEvent.DamageCause,
    damage: Double
) : ActivatorAttribute<Pair<EntityDamageEvent.DamageCause, Double>>(key, cause to damage) {
    /**
     * apply casts without checking, so it relies on this test; a non-entity event would throw
     * ClassCastException there.
     */
    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        return event is EntityEvent
    }

    override fun apply(event: Event, player: Player, customItem: CustomItem, item: ItemStack) {
        event as EntityEvent
        // The callEvent result is ignored, so a listener cancelling the event has no further
        // effect.
        EntityDamageByEntityEvent(player, event.entity, value.first, value.second).callEvent()
    }

    object Factory : CompositeAttributeFactory<CallEntityDamageAttribute> {
        override fun fromSection(key: String, section: ConfigurationSection): CallEntityDamageAttribute {
            // A missing cause makes !! throw and an unknown name makes valueOf throw; the catch
            // turns both into ENTITY_ATTACK.
            val cause = try {
                EntityDamageEvent.DamageCause.valueOf(section.getString("cause")!!)
            } catch (e: Throwable) {
                EntityDamageEvent.DamageCause.ENTITY_ATTACK
            }
            val damage = section.getDouble("damage")
            return CallEntityDamageAttribute(key, cause, damage)
        }

        override fun fromString(key: String, string: String, config: ConfigurationSection): CallEntityDamageAttribute {
            val args = Args(string)
            val cause =
                try {
                    EntityDamageEvent.DamageCause.valueOf(args.get(0, "ENTITY_ATTACK"))
                } catch (e: Throwable) {
                    EntityDamageEvent.DamageCause.ENTITY_ATTACK
                }
            val damage = args.get(1, "0.0").toDouble()
            return CallEntityDamageAttribute(key, cause, damage)
        }
    }
}
