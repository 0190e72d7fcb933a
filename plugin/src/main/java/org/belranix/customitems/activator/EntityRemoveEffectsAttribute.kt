/*
 * Removes each configured potion effect type from the living entity of an entity event, whether or
 * not it is the player; Bukkit does nothing for a type the entity lacks.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.LivingEntity
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.event.entity.EntityEvent
import org.bukkit.inventory.ItemStack
import org.bukkit.potion.PotionEffectType

class EntityRemoveEffectsAttribute(key: String, effects: Set<PotionEffectType>) : ActivatorAttribute<Set<PotionEffectType>>(key, effects) {

    /**
     * Events whose entity is not a LivingEntity are rejected here.
     */
    override fun isApplicable(
        event: Event,
        player: Player,
        customItem: CustomItem,
        item: ItemStack
    ): Boolean = event is EntityEvent && event.entity is LivingEntity

    override fun apply(
        event: Event,
        player: Player,
        customItem: CustomItem,
        item: ItemStack
    ) = (event as EntityEvent).run { (entity as LivingEntity).let { entity -> value.forEach(entity::removePotionEffect) } }
}
