package org.belranix.customitems.module

import org.belranix.customitems.CustomItems
import org.belranix.customitems.shadow.google.guice.AbstractModule

/**
 * Binds the running plugin instance, so injected classes receive it.
 */
class PluginModule(private val plugin: CustomItems) : AbstractModule() {
    override fun configure() {
        bind(CustomItems::class.java).toInstance(plugin)
    }
}
