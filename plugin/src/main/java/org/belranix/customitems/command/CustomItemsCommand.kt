/*
 * Registers the "customitems" command, with alias "ci" and reload, give and exchange subcommands,
 * on the plugin.
 */
package org.belranix.customitems.command

import dev.jorel.commandapi.CommandAPICommand
import org.belranix.customitems.CustomItems
import org.belranix.customitems.item.CustomItemManager
import org.belranix.customitems.shadow.google.guice.Inject
import org.belranix.customitems.shadow.google.guice.Singleton

@Singleton
class CustomItemsCommand @Inject constructor(
    private val plugin: CustomItems,
    private val itemManager: CustomItemManager
) {
    /**
     * Registration runs in the constructor, so building the instance registers the command;
     * singleton scope keeps this to once per injector.
     */
    init {
        registerCommand()
    }

    private fun registerCommand() {
        CommandAPICommand("customitems")
            .withAliases("ci")
            .withSubcommand(ReloadCommand(plugin).invoke())
            .withSubcommand(GiveCommand(itemManager).invoke())
            .withSubcommand(ExchangeCommand(itemManager).invoke())
            .register(plugin)
    }
}
