/*
 * One timer shared by every player: once anyone triggers this cooldown, it blocks all players
 * until it expires.
 */
package org.belranix.customitems.cooldown

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.shadow.wutils.common.cooldown.Period
import org.bukkit.entity.Player

class GlobalCooldown(
    key: String,
    durationMillis: Long,
    attributes: Set<CooldownAttribute<*>>
) :
    Cooldown(
        key, durationMillis, attributes
    ) {

    private val cooldown = Period()

    override fun getRemainingMillis(player: Player): Long {
        return cooldown.getRemaining()
    }

    override fun getRemainingFormat(player: Player, format: String): String {
        return cooldown.getRemainingStringFormat(format)
    }

    override fun isCooldowned(player: Player, customItem: CustomItem): Boolean {
        // Attributes such as the message are notified only while the timer is still running, so a
        // check after expiry stays silent.
        if (!cooldown.isExpired) {
            super.isCooldowned(player, customItem)
        }
        return !cooldown.isExpired
    }

    override fun apply(player: Player, customItem: CustomItem) {
        // Attributes run before the period restarts for the configured duration.
        super.apply(player, customItem)
        cooldown.put(value)
    }

}
