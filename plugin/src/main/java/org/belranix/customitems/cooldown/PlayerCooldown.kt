/*
 * Per-player cooldown: one instance keeps a separate timer for each player, so one player's use
 * never blocks another. isCooldowned notifies attributes only while that player's timer runs, and
 * apply notifies them and then starts the timer for the configured duration.
 */
package org.belranix.customitems.cooldown

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.shadow.wutils.common.cooldown.CooldownMap
import org.bukkit.entity.Player
import java.util.UUID

class PlayerCooldown(
    key: String,
    durationMillis: Long,
    attributes: Set<CooldownAttribute<*>>
) : Cooldown(
    key, durationMillis, attributes
) {

    /**
     * Keyed by the player's UUID, so each player's remaining time is looked up and set
     * independently.
     */
    private val cooldownMap = CooldownMap<UUID>()

    override fun getRemainingMillis(player: Player): Long {
        return cooldownMap.getRemaining(player.uniqueId)
    }

    override fun getRemainingFormat(player: Player, format: String): String {
        return cooldownMap.getRemainingStringFormat(player.uniqueId, format)
    }

    override fun isCooldowned(player: Player, customItem: CustomItem): Boolean {
        if (cooldownMap.isCooldowned(player.uniqueId)) {
            super.isCooldowned(player, customItem)
        }
        return cooldownMap.isCooldowned(player.uniqueId)
    }

    override fun apply(player: Player, customItem: CustomItem) {
        super.apply(player, customItem)
        cooldownMap.put(player.uniqueId, value)
    }

}
