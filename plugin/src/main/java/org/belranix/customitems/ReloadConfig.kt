/*
 * Reload sub-step that rereads the config file from disk and passes it to the global Config.
 */
package org.belranix.customitems

import org.belranix.customitems.shadow.wutils.common.plugin.PluginStep
import org.belranix.customitems.shadow.wutils.config.Config

/**
 * @see Reload
 */
internal object ReloadConfig : PluginStep<CustomItems> {
    override fun run(plugin: CustomItems) {
        plugin.reloadConfig()
        // Set again because reloadConfig builds a new configuration carrying the bundled defaults.
        plugin.config.defaults = CustomItems.EMPTY_CONFIGURATION
        Config.global.reloadConfig(plugin.config)
    }
}
