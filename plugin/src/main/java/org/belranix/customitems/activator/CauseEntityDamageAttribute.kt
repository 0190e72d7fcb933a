/*
 * Extends the damage-event attribute so that the fired event actually hurts its target. apply
 * fires the same synthetic event and stops if any listener cancels it. Otherwise it deals the
 * event's final damage to the target, but only when that target is a living entity. The inherited
 * isApplicable still limits use to entity events. Its own Factory repeats the parent's parsing
 * rules but builds this subclass, because the parent's Factory returns the parent type.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.shadow.wutils.common.Args
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.CompositeAttributeFactory
import org.bukkit.configuration.ConfigurationSection
import org.bukkit.entity.LivingEntity
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.event.entity.EntityDamageByEntityEvent
import org.bukkit.event.entity.EntityDamageEvent
import org.bukkit.event.entity.EntityEvent
import org.bukkit.inventory.ItemStack

class CauseEntityDamageAttribute(
    key: String,
    cause: EntityDamageEvent.DamageCause,
    damage: Double
) : CallEntityDamageAttribute(key, cause, damage) {
    override fun apply(event: Event, player: Player, customItem: CustomItem, item: ItemStack) {
        event as EntityEvent
        val entityDamageByEntityEvent = EntityDamageByEntityEvent(player, event.entity, value.first, value.second)
        // callEvent returns false when the event ends up cancelled, and then no damage is dealt.
        if (!entityDamageByEntityEvent.callEvent())
            return
        // finalDamage reflects listener changes, so the configured amount is only a base; for
        // example, 4.0 lowered by a listener to 2.5 deals 2.5.
        val damage = entityDamageByEntityEvent.finalDamage
        // Non-living targets are skipped.
        val entity = entityDamageByEntityEvent.entity as? LivingEntity ?: return
        entity.damage(damage)
    }

    object Factory : CompositeAttributeFactory<CauseEntityDamageAttribute> {
        override fun fromSection(key: String, section: ConfigurationSection): CauseEntityDamageAttribute {
            val cause = try {
                EntityDamageEvent.DamageCause.valueOf(section.getString("cause")!!)
            } catch (e: Throwable) {
                EntityDamageEvent.DamageCause.ENTITY_ATTACK
            }
            val damage = section.getDouble("damage")
            return CauseEntityDamageAttribute(key, cause, damage)
        }

        override fun fromString(key: String, string: String, config: ConfigurationSection): CauseEntityDamageAttribute {
            val args = Args(string)
            val cause =
                try {
                    EntityDamageEvent.DamageCause.valueOf(args.get(0, "ENTITY_ATTACK"))
                } catch (e: Throwable) {
                    EntityDamageEvent.DamageCause.ENTITY_ATTACK
                }
            val damage = args.get(1, "0.0").toDouble()
            return CauseEntityDamageAttribute(key, cause, damage)
        }
    }
}
