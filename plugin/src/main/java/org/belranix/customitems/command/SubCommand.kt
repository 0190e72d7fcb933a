package org.belranix.customitems.command

import dev.jorel.commandapi.CommandAPICommand

abstract class SubCommand(argument: String) {
    /**
     * Subclasses build on this base, adding permission, arguments and executor.
     */
    open val command = CommandAPICommand(argument)

    operator fun invoke(): CommandAPICommand {
        return command
    }
}
