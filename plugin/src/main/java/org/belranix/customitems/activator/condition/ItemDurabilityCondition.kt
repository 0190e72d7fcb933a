/*
 * Activator condition that compares an item's remaining durability with a configured integer
 * comparator.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.config.IntComparator
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack
import org.bukkit.inventory.meta.Damageable

class ItemDurabilityCondition(key: String, comparator: IntComparator)
    : ActivatorCondition<IntComparator>(key, comparator) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        // Stacks whose meta is not Damageable cannot report damage and always fail.
        if(item.itemMeta !is Damageable) return false

        val maxDurability = item.type.maxDurability
        // Remaining durability is the maximum minus the damage, so a maximum of 250 with 40 damage
        // leaves 210 for the comparator.
        val durability = maxDurability - (item.itemMeta as Damageable).damage
        return value.compare(durability)
    }
}
