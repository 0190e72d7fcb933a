/*
 * Base for subcommands: holds a CommandAPI command that subclasses extend and invoke() returns.
 */
package org.belranix.customitems.command

import dev.jorel.commandapi.CommandAPICommand

abstract class SubCommand(name: String) {
    open val command = CommandAPICommand(name)

    operator fun invoke(): CommandAPICommand {
        return command
    }
}
