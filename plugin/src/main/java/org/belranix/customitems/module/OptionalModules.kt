/*
 * Declares Guice modules for optional plugins; each binds its class only when the plugin's class
 * can be loaded, and otherwise logs its message.
 */
package org.belranix.customitems.module

import org.belranix.customitems.command.CustomItemsCommand
import org.belranix.customitems.menu.AbstractMenusRegistry
import org.belranix.customitems.placeholder.ItemPlaceholders
import org.belranix.customitems.shadow.google.guice.AbstractModule

/**
 * The class is given through a lambda, so ItemPlaceholders is not loaded unless PlaceholderAPI is
 * present.
 */
val PlaceholderModule: AbstractModule = OptionalModule(
    "me.clip.placeholderapi.PlaceholderAPI",
    "PlaceholderAPI not found, placeholders are not registered",
    { ItemPlaceholders::class.java }
)

val CommandModule: AbstractModule = OptionalModule(
    "dev.jorel.commandapi.CommandAPI",
    "CommandAPI not found, commands are not registered",
    { CustomItemsCommand::class.java }
)

/**
 * Binding AbstractMenusRegistry lets its constructor register the menu item property.
 */
val AbstractMenusModule: AbstractModule = OptionalModule(
    "ru.abstractmenus.api.AbstractMenusPlugin",
    "AbstractMenus not found, item property is not registered",
    { AbstractMenusRegistry::class.java }
)
