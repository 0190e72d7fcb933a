/*
 * On a player death, raises the holder's level by a share of the dead player's level. isApplicable
 * accepts only PlayerDeathEvent, which keeps the unchecked cast in apply from failing.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.event.entity.PlayerDeathEvent
import org.bukkit.inventory.ItemStack

class LevelStealAttribute(
        key: String, steal: Double
) : ActivatorAttribute<Double>(key, steal) {

    override fun isApplicable(
            event: Event,
            player: Player, customItem: CustomItem, item: ItemStack
    ): Boolean {
        return event is PlayerDeathEvent
    }

    override fun apply(
            event: Event,
            player: Player, customItem: CustomItem, item: ItemStack
    ) {
        val killedPlayer = (event as PlayerDeathEvent).entity
        // toInt truncates toward zero, so level 7 with a value of 0.5 gives 3.5, which becomes 3.
        val toSteal = (killedPlayer.level * value).toInt()
        player.level += toSteal
    }

}
