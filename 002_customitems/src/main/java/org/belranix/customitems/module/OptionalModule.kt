package org.belranix.customitems.module

import org.belranix.customitems.CustomItems
import org.belranix.customitems.shadow.google.guice.AbstractModule

/**
 * Binds the given classes only when [className] can be loaded; otherwise logs [exceptionMessage].
 * Each class is named through a function, so it is not loaded before the probe has found [className].
 */
internal class OptionalModule(
    private val className: String,
    private val exceptionMessage: String = "$className not found, module ignored",
    private vararg val modules: () -> Class<*>
) : AbstractModule() {
    override fun configure() {
        try {
            // This only probes whether the class exists. If it is absent, none of the classes are
            // bound.
            Class.forName(className)
            modules.forEach { bind(it()) }
        } catch (exception: ClassNotFoundException) {
            CustomItems.log.warn(exceptionMessage)
        }
    }
}
