package org.belranix.customitems.activator

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.config.DoubleOperation
import org.bukkit.entity.LivingEntity
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.event.entity.EntityDamageByEntityEvent
import org.bukkit.inventory.ItemStack

class DamagerHealthAttribute(
    key: String, operation: DoubleOperation
) : ActivatorAttribute<DoubleOperation>(key, operation) {

    /**
     * Applies only when a living entity dealt the damage, which the cast in apply relies on.
     */
    override fun isApplicable(
        event: Event,
        player: Player,
        customItem: CustomItem,
        item: ItemStack
    ): Boolean = event is EntityDamageByEntityEvent && event.damager is LivingEntity

    override fun apply(
        event: Event,
        player: Player,
        customItem: CustomItem,
        item: ItemStack
    ) = (event as EntityDamageByEntityEvent).run {
        val damager: LivingEntity = damager as LivingEntity
        // The operation maps the damager's current health to its new health, kept within zero and
        // max health, as Bukkit rejects any other value.
        damager.health = value.evaluate(damager.health).coerceIn(0.0, damager.maxHealth)
    }
}
