package org.belranix.customitems.module

import org.belranix.customitems.shadow.google.guice.AbstractModule

internal class CoreModule(private vararg val modules: Class<*>) : AbstractModule() {
    override fun configure() {
        // Each class is bound to itself, with no interface mapping.
        modules.forEach { bind(it) }
    }
}
