package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

/**
 * Checks whether the player is blocking damage.
 *
 * @param isActive whether the player must be blocking damage for the condition to be met.
 * @see Player.isBlocking
 */
class BlockingCondition(key: String, isActive: Boolean) : ActivatorCondition<Boolean>(key, isActive) {

    /**
     * With value false the condition passes only when the player is not blocking, so the check
     * works both ways.
     */
    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack) =
            player.isBlocking == value
}
