/*
 * Reload sub-step, listed before Load in Reload, that calls write on the global JsonRegistry.
 */
package org.belranix.customitems

import org.belranix.customitems.shadow.wutils.common.plugin.PluginStep
import org.belranix.customitems.shadow.wutils.json.JsonRegistry

/**
 * @see Reload
 */
internal object Write : PluginStep<CustomItems> {
    override fun run(plugin: CustomItems) {
        JsonRegistry.global.write()
    }
}
