/*
 * Loads the JSON registry's data, then the configs registered on Loader.global against the plugin;
 * both registries must be configured beforehand.
 */
package org.belranix.customitems

import org.belranix.customitems.shadow.wutils.common.loadable.Loader
import org.belranix.customitems.shadow.wutils.common.plugin.PluginStep
import org.belranix.customitems.shadow.wutils.common.plugin.Step
import org.belranix.customitems.shadow.wutils.common.plugin.StepScope
import org.belranix.customitems.shadow.wutils.json.JsonRegistry

@Step(scope = StepScope.ENABLE, priority = 7)
object Load: PluginStep<CustomItems>
{
	override fun run(plugin: CustomItems)
	{
		JsonRegistry.global.load()
		Loader.global.load(plugin)
	}
}
