/*
 * Adds a reload subcommand that reloads the plugin, then confirms to the sender and logs it.
 */
package org.belranix.customitems.command

import org.belranix.customitems.CustomItems
import org.belranix.customitems.shadow.wutils.i18n.kotlin.placeholderComponent

class ReloadCommand(plugin: CustomItems) : SubCommand("reload") {
    override val command = super.command
        .withPermission("customitems.reload")
        .executes({ sender, arguments ->
            with(plugin) {
                // Runs first, so a reload that throws sends no confirmation and writes no log
                // line.
                reload()

                sender
                    .placeholderComponent("success-plugin-reload")
                    .sendMessagePlayer(sender)

                CustomItems.log.info("Plugin reloaded")
            }
        })
}
