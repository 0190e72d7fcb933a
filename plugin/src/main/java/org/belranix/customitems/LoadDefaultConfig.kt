/*
 * Enable step, run at priority 0, that writes the bundled config file to disk if none exists yet.
 */
package org.belranix.customitems

import org.belranix.customitems.shadow.wutils.common.plugin.PluginStep
import org.belranix.customitems.shadow.wutils.common.plugin.Step
import org.belranix.customitems.shadow.wutils.common.plugin.StepScope

/**
 * @see CustomItems
 */
@Step(scope = StepScope.ENABLE, priority = 0)
internal object LoadDefaultConfig : PluginStep<CustomItems> {
    override fun run(plugin: CustomItems) {
        plugin.saveDefaultConfig()
        // Replaces the defaults Bukkit attaches from the bundled file, so lookups fall back to
        // CustomItems.EMPTY_CONFIGURATION instead.
        plugin.config.defaults = CustomItems.EMPTY_CONFIGURATION
    }
}
