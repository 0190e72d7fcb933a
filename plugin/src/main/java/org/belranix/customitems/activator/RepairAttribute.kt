/*
 * Resets damage to zero on items in the configured equipment slots that carry an enchantment with
 * mending in its key, whenever its activator fires.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.EquipmentSlot
import org.bukkit.inventory.ItemStack
import org.bukkit.inventory.meta.Damageable

class RepairAttribute(key: String, slots: Set<EquipmentSlot>) : ActivatorAttribute<Set<EquipmentSlot>>(key, slots) {

    override fun apply(event: Event, player: Player, customItem: CustomItem, item: ItemStack) {
        // Fully repairs the items in the configured slots that carry a mending enchantment
        value
            .mapNotNull { slot -> player.inventory.getItem(slot) }
            .filter { itemStack ->
                itemStack.enchantments.keys.any {
                    // A case-insensitive substring test on the key's value part, so any
                    // enchantment key containing mending qualifies.
                    it.key.value().contains("mending", true)
            }
        }
            .forEach { itemStack ->
                itemStack.editMeta {
                    // Items whose meta is not Damageable are left unchanged.
                    if (it is Damageable) {
                        it.damage = 0
                    }
            }
        }
    }
}
