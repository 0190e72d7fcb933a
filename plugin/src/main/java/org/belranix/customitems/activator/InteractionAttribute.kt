/*
 * Runs the configured interaction list when the activator fires, passing the activating player in
 * both player arguments along with a replacement that maps key to the custom item's key.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.shadow.wutils.config.configurables.InteractionListConfigurable
import org.belranix.customitems.shadow.wutils.i18n.kotlin.replace
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class InteractionAttribute(key: String, interaction: InteractionListConfigurable) :
    ActivatorAttribute<InteractionListConfigurable>(key, interaction) {
    override fun apply(event: Event, player: Player, customItem: CustomItem, item: ItemStack) {
        value.send(player, player, replace("key", customItem.key))
    }
}
