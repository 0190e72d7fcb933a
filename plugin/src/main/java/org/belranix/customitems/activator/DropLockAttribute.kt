/*
 * On a player death, drops the victim's items again as world entities owned by the activating
 * player. After the configured number of milliseconds, a delayed Bukkit task clears that
 * ownership.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.CustomItems
import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.shadow.wutils.common.Ticks
import org.bukkit.Bukkit
import org.bukkit.entity.Item
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.event.entity.PlayerDeathEvent
import org.bukkit.inventory.ItemStack

internal class DropLockAttribute(
    key: String, durationMillis: Long
) : ActivatorAttribute<Long>(key, durationMillis) {

    override fun isApplicable(
        event: Event,
        player: Player,
        customItem: CustomItem,
        item: ItemStack
    ) = event is PlayerDeathEvent

    override fun apply(
        event: Event,
        player: Player,
        customItem: CustomItem,
        item: ItemStack
    ) {
        (event as PlayerDeathEvent).run {
            val killedPlayer: Player = entity
            // The list is copied before drops is cleared, so the server does not drop the items a
            // second time, and each copy is dropped naturally at the victim's location.
            val items: List<Item> = drops.toList()
                .also { drops.clear() }
                .map { killedPlayer.world.dropItemNaturally(killedPlayer.location, it) }
                .onEach { it.owner = player.uniqueId }

            // Release the ownership lock once the configured duration has passed
            Bukkit.getScheduler().runTaskLater(CustomItems.instance, Runnable { items.forEach { it.owner = null } }, Ticks.ofMillis(value))
        }
    }
}
