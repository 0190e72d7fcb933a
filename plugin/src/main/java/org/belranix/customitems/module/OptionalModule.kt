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
    private vararg val classes: () -> Class<*>
) : AbstractModule() {
    override fun configure() = ifClassFound(className, exceptionMessage) { classes.forEach { bind(it()) } }
}

/**
 * Runs [action] only when [className] can be loaded; otherwise logs [exceptionMessage].
 */
internal fun ifClassFound(className: String, exceptionMessage: String, action: () -> Unit) {
    try {
        // This only probes whether the class exists. If it is absent, nothing is run.
        Class.forName(className)
        action()
    } catch (exception: ClassNotFoundException) {
        CustomItems.log.warn(exceptionMessage)
    }
}
