/*
 * Binds each given class in Guice; with no classes it binds nothing.
 */
package org.belranix.customitems.module

import org.belranix.customitems.shadow.google.guice.AbstractModule

internal class CoreModule(private vararg val classes: Class<*>) : AbstractModule() {
    override fun configure() {
        classes.forEach { bind(it) }
    }
}
