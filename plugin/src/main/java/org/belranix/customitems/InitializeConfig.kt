/*
 * At enable, priority 5, sets up the global Config and wraps ReloadConfig as its child step.
 */
package org.belranix.customitems

import org.belranix.customitems.shadow.wutils.common.plugin.CompositeStep
import org.belranix.customitems.shadow.wutils.common.plugin.Step
import org.belranix.customitems.shadow.wutils.common.plugin.StepScope
import org.belranix.customitems.shadow.wutils.config.Config

@Step(scope = StepScope.ENABLE, priority = 5)
object InitializeConfig : CompositeStep<CustomItems>(ReloadConfig)
{
	override fun before(plugin: CustomItems)
	{
		// Needs CustomItems.log to be assigned already, as InitializeLogger does.
		Config.global.apply {
			logger = CustomItems.log
			setConfigGenerator(plugin, "config.yml")
			generateConfig()
		}
	}
}
