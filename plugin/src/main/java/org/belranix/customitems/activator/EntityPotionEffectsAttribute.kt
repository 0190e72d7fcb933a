/*
 * Applies a fixed set of potion effects to the living entity of an entity event, which need not be
 * the activating player. The nested factory builds that set from configuration.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeFactory
import org.belranix.customitems.shadow.wutils.config.configurables.item.attribute.PotionEffectsAttribute
import org.bukkit.configuration.ConfigurationSection
import org.bukkit.entity.LivingEntity
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.event.entity.EntityEvent
import org.bukkit.inventory.ItemStack
import org.bukkit.potion.PotionEffect

class EntityPotionEffectsAttribute(key: String, effects: Set<PotionEffect>) : ActivatorAttribute<Set<PotionEffect>>(key, effects) {

    override fun isApplicable(
        event: Event,
        player: Player,
        customItem: CustomItem,
        item: ItemStack
    ): Boolean = event is EntityEvent && event.entity is LivingEntity

    /**
     * The casts rely on the checks in isApplicable; for any other event they throw
     * ClassCastException.
     */
    override fun apply(
        event: Event,
        player: Player,
        customItem: CustomItem,
        item: ItemStack
    ) = (event as EntityEvent).run { (entity as LivingEntity).let { entity -> value.forEach { it.apply(entity) } } }

    internal object Factory : AttributeFactory<EntityPotionEffectsAttribute> {

        /**
         * Parsing is delegated to PotionEffectsAttribute, and its entries' values are collected
         * into a set, so equal effects appear once.
         */
        override fun create(key: String, config: ConfigurationSection): EntityPotionEffectsAttribute =
            EntityPotionEffectsAttribute(key, PotionEffectsAttribute(key, config).value.map { it.value }.toSet())
    }
}
