/*
 * Hooks that a Cooldown calls on each of its attributes, onTest during a check and onApply during
 * apply; both default to doing nothing, so subclasses override only one.
 */
package org.belranix.customitems.cooldown

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeBase
import org.bukkit.entity.Player

abstract class CooldownAttribute<V>(
    key: String,
    value: V
) : AttributeBase<V>(key, value) {

    open fun onTest(player: Player, customItem: CustomItem, cooldown: Cooldown) {

    }

    open fun onApply(player: Player, customItem: CustomItem, cooldown: Cooldown) {

    }

}
