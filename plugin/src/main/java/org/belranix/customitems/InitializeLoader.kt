/*
 * Registers the plugin's config.yml with the global Loader under that name, so that
 * Loader.global.load(plugin) in Load can use it.
 */
package org.belranix.customitems

import org.belranix.customitems.shadow.wutils.common.loadable.Loader
import org.belranix.customitems.shadow.wutils.common.plugin.PluginStep
import org.belranix.customitems.shadow.wutils.common.plugin.Step
import org.belranix.customitems.shadow.wutils.common.plugin.StepScope

@Step(scope = StepScope.ENABLE, priority = 6)
object InitializeLoader : PluginStep<CustomItems>
{
	override fun run(plugin: CustomItems)
	{
		Loader.global.registerConfig("config.yml", plugin.getConfig())
	}
}
