/*
 * Base for cooldown rules whose value is the duration in milliseconds, with a set of attributes
 * hooked into checks and applications. Subclasses keep the timer state; calling super.isCooldowned
 * notifies every attribute's onTest, and super.apply notifies every onApply.
 */
package org.belranix.customitems.cooldown

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeBase
import org.bukkit.entity.Player

abstract class Cooldown(
    key: String,
    durationMillis: Long,
    private val attributes: Set<CooldownAttribute<*>>
) : AttributeBase<Long>(key, durationMillis) {

    // Notifies the attributes only; subclasses decide whether the cooldown is active
    open fun isCooldowned(player: Player, customItem: CustomItem): Boolean {
        attributes.forEach { it.onTest(player, customItem, this) }
        return false
    }

    open fun apply(player: Player, customItem: CustomItem) {
        attributes.forEach { it.onApply(player, customItem, this) }
    }

    abstract fun getRemainingMillis(player: Player): Long

    abstract fun getRemainingFormat(player: Player, format: String): String

}
