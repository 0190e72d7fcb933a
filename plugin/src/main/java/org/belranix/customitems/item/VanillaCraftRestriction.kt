/*
 * Cancels vanilla crafting recipes when a custom item is among the crafting inputs.
 */
package org.belranix.customitems.item

import org.bukkit.Keyed
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.inventory.CraftItemEvent

internal class VanillaCraftRestriction(key: String, isActive: Boolean) : Restriction(key, isActive) {

    @EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
    private fun onEvent(event: CraftItemEvent) {
        val recipe = event.recipe
        // Recipes without a key, or keyed outside the minecraft namespace, are never blocked.
        if (recipe is Keyed && recipe.key.namespace() == "minecraft" && event.inventory.any { item.isCustomItem(it) }) {
            event.isCancelled = true
        }
    }

}
