package org.belranix.customitems.activator.condition

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeBase
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

/**
 * @param V The type of the value this attribute holds.
 * @property key The unique identifier for this condition.
 * @property value The value of this condition.
 */
abstract class ActivatorCondition<V>(
        key: String,
        value: V
) : AttributeBase<V>(key, value) {

    /**
     * Sprawdź, czy warunek zostanie spełniony.
     *
     * @param event Zdarzenie, na którym ma być oceniony warunek.
     * @param player Gracz, który uruchomił zdarzenie.
     * @param customItem Przedmiot, który uruchomił zdarzenie.
     * @param item ItemStack, który uruchomił zdarzenie.
     * @return czy warunek zostanie spełniony.
     */
    abstract fun isApplicable(event: Event, player: Player, customItem: CustomItem, item: ItemStack): Boolean
}
