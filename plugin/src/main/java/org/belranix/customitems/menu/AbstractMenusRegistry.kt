/*
 * Registers the customItem property with AbstractMenus when Guice constructs this singleton, using
 * CustomItemProperty.Factory to read it from config.
 */
package org.belranix.customitems.menu

import org.belranix.customitems.shadow.google.guice.Singleton
import ru.abstractmenus.api.Types

@Singleton
class AbstractMenusRegistry {
    init {
        Types.registerItemProperty("customItem", CustomItemProperty::class.java, CustomItemProperty.Factory)
    }
}
