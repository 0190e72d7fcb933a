/*
 * Sends the configured message to a player whose item use is blocked by a cooldown.
 */
package org.belranix.customitems.cooldown

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.shadow.wutils.i18n.kotlin.placeholderComponent
import org.belranix.customitems.shadow.wutils.i18n.kotlin.replace
import org.bukkit.entity.Player

class MessageAttribute(
    key: String,
    message: String
) : CooldownAttribute<String>(key, message) {

    override fun onTest(player: Player, customItem: CustomItem, cooldown: Cooldown) {
        // The remaining placeholder is filled with the cooldown's remaining time for this player,
        // formatted with the pattern "s".
        val message = placeholderComponent(
            player, value,
            replace("remaining", cooldown.getRemainingFormat(player, "s"))
        )

        message.sendMessage(player)
    }

}
