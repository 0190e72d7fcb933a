/*
 * Base for item attributes that are also event listeners. Applying one to a CustomItem stores that
 * item and registers the attribute with the event registry, so subclass handlers can use item.
 */
package org.belranix.customitems.item

import org.belranix.customitems.shadow.wutils.common.event.EventRegistry
import org.belranix.customitems.shadow.wutils.common.event.RegisterableListener
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeBase
import org.bukkit.event.Listener

abstract class RegisterableCustomItemAttribute<V>(key: String, value: V, private val eventRegistry: EventRegistry) : AttributeBase<V>(key, value), CustomItemAttribute, RegisterableListener {
	protected lateinit var item: CustomItem
		private set

	final override fun apply(item: CustomItem) {
		// A Boolean value of false skips registration entirely and leaves item uninitialized.
		if (value is Boolean && !(value as Boolean)) return
		// A second apply throws, so each instance stays bound to one item.
		if (this::item.isInitialized) {
			throw UnsupportedOperationException("Registerable attribute should only be applied once!")
		}
		this.item = item
		eventRegistry.register(this)
	}
}
