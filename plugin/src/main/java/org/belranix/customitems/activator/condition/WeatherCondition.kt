/*
 * Gates an activator on the weather of the player's current world. It passes when that weather is
 * one of the configured values.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class WeatherCondition(key: String, weatherTypes: Set<Weather>) : ActivatorCondition<Set<Weather>>(key, weatherTypes) {

    override fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean {
        // An empty set never passes.
        return value.contains(player.location.world.weather)
    }

}
