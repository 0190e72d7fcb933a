/*
 * Builds an object of type T from a configuration section.
 */
package org.belranix.customitems

import org.bukkit.configuration.ConfigurationSection

interface ConfigurableFactory<T : Any>
{
	fun fromConfig(config: ConfigurationSection): T
}
