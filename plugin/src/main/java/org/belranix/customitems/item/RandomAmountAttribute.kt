/*
 * Sets an item stack's amount to a value drawn from a configured closed integer range on every
 * apply, so two stacks built from the same attribute can differ.
 */
package org.belranix.customitems.item

import org.belranix.customitems.shadow.wutils.common.range.ClosedIntRange
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeBase
import org.belranix.customitems.shadow.wutils.config.configurables.item.ItemStackAttribute
import org.bukkit.inventory.ItemStack

class RandomAmountAttribute(key: String, amount: ClosedIntRange) : AttributeBase<ClosedIntRange>(key, amount), ItemStackAttribute {
	/**
	 * run wraps the assignment so the expression body returns Unit.
	 */
	override fun apply(item: ItemStack) = run { item.amount = value.random }
}
