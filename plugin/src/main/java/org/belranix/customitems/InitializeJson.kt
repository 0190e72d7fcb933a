/*
 * Hands the Gson instance and the data directory to the global JsonRegistry, whose load() call in
 * Load depends on them.
 */
package org.belranix.customitems

import com.google.gson.Gson
import java.io.File
import org.belranix.customitems.shadow.wutils.common.plugin.PluginStep
import org.belranix.customitems.shadow.wutils.common.plugin.Step
import org.belranix.customitems.shadow.wutils.common.plugin.StepScope
import org.belranix.customitems.shadow.wutils.json.JsonRegistry

@Step(scope = StepScope.ENABLE, priority = 2)
class InitializeJson(
	private val gson : Gson,
	private val directory : File)
	: PluginStep<CustomItems>
{
	/**
	 * The labelled this picks this step's fields, not any same-named members of the registry
	 * receiver.
	 */
	override fun run(plugin: CustomItems) = JsonRegistry.global.run {
		setGson(this@InitializeJson.gson)
		setDirectory(this@InitializeJson.directory)
	}
}
