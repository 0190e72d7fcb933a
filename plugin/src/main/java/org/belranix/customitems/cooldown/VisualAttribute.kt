/*
 * When enabled, shows the cooldown on the client with a material cooldown lasting the cooldown's
 * full duration, converted to ticks.
 */
package org.belranix.customitems.cooldown

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.shadow.wutils.common.Ticks
import org.bukkit.entity.Player

class VisualAttribute(
    key: String,
    isActive: Boolean
) : CooldownAttribute<Boolean>(key, isActive) {

    override fun onApply(player: Player, customItem: CustomItem, cooldown: Cooldown) {
        if (!value) {
            return
        }
        val material = customItem.material
        // Bukkit's cooldown covers every item of this material for the player, not only this
        // custom item.
        player.setCooldown(material, Ticks.ofMillis(cooldown.value).toInt())
    }

}
