/*
 * Sets up the plugin by storing itself as the shared instance and handing an array of steps to the
 * composite base class, which runs them. The injector that InitializeInjector builds is stored
 * here through instance.
 */
package org.belranix.customitems

import com.google.gson.GsonBuilder
import java.io.File
import org.belranix.customitems.shadow.google.guice.Injector
import org.belranix.customitems.shadow.wutils.common.plugin.CompositeJavaPlugin
import org.belranix.customitems.shadow.wutils.common.plugin.PluginStep
import org.bukkit.configuration.MemoryConfiguration
import org.slf4j.Logger

class CustomItems : CompositeJavaPlugin<CustomItems>()
{
	/**
	 * Resolved against dataFolder when the object is constructed, then given to InitializeLogger.
	 */
	private val logDirectory = File(dataFolder, "log")

	internal var injector: Injector by WriteOnce()

	override fun init()
	{
		// Set first, since InitializeInjector stores the injector through CustomItems.instance.
		instance = this
		val pluginSteps = run {
			// Complex map key serialization writes maps with non-string keys as key/value arrays
			// instead of using toString keys.
			val gson = GsonBuilder()
				.enableComplexMapKeySerialization()
				.setPrettyPrinting()
				.create()
			// InitializeLogger has priority 1, the lowest after LoadDefaultConfig (0), so
			// CustomItems.log exists before later steps use it.
			arrayOf<PluginStep<CustomItems>>(
				LoadDefaultConfig,
				InitializeJson(gson, dataFolder),
				InitializeLogger(logDirectory),
				InitializeI18n,
				InitializeInjector,
				InitializeConfig,
				InitializeLoader,
				Load,
				Disable,
				Reload)
		}
		addSteps(pluginSteps)
	}

	companion object
	{
		lateinit var instance : CustomItems
			private set

		var log : Logger by WriteOnce()
			internal set
		val EMPTY_CONFIGURATION = MemoryConfiguration()
	}
}
