/*
 * Restrictions are boolean attributes whose subclasses cancel a cancellable event when
 * `item.isCustomItem` accepts the stack involved.
 */
package org.belranix.customitems.item

import org.bukkit.event.Cancellable
import org.bukkit.inventory.ItemStack

/**
 * All restrictions register through the manager's shared restriction registry.
 */
abstract class Restriction(key: String, isActive: Boolean) : RegisterableCustomItemAttribute<Boolean>(key, isActive, CustomItemManager.instance.restrictionRegistry) {
	protected fun cancelEvent(event: Cancellable, itemStack: ItemStack?) {
		// The flag is only set, never cleared, so an event cancelled elsewhere stays cancelled.
		if (item.isCustomItem(itemStack)) {
			event.isCancelled = true
		}
	}
}
