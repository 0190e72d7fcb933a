/*
 * Builds the plugin's Guice injector from seven modules in production stage and stores it on the
 * shared CustomItems instance. A creation error is logged, not thrown, so the step returns
 * normally.
 */
package org.belranix.customitems

import org.belranix.customitems.module.CustomItemModule
import org.belranix.customitems.module.ApiModule
import org.belranix.customitems.module.CompositorModule
import org.belranix.customitems.module.AbstractMenusModule
import org.belranix.customitems.module.CommandModule
import org.belranix.customitems.module.PlaceholderModule
import org.belranix.customitems.module.PluginModule
import org.belranix.customitems.shadow.google.guice.CreationException
import org.belranix.customitems.shadow.google.guice.Guice
import org.belranix.customitems.shadow.google.guice.Stage
import org.belranix.customitems.shadow.wutils.common.plugin.PluginStep
import org.belranix.customitems.shadow.wutils.common.plugin.Step
import org.belranix.customitems.shadow.wutils.common.plugin.StepScope

@Step(scope = StepScope.ENABLE, priority = 4)
object InitializeInjector : PluginStep<CustomItems>
{
	override fun run(plugin: CustomItems)
	{
		try
		{
			// Production stage builds singletons eagerly, so their constructors run inside this
			// call and their failures surface as the CreationException below.
			CustomItems.instance.injector = Guice.createInjector(
				Stage.PRODUCTION,
				PluginModule(plugin),
				CustomItemModule,
				CompositorModule,
				ApiModule,
				PlaceholderModule,
				CommandModule,
				AbstractMenusModule)
		}
		catch (e: CreationException)
		{
			// The injector field keeps its previous value, and this line needs CustomItems.log set
			// by InitializeLogger.
			CustomItems.log.error("Guice injector creation exception", e)
		}
	}
}
