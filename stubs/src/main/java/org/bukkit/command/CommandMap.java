// Stand-in for the Paper server API (org.bukkit.command.CommandMap).
package org.bukkit.command;

import java.util.*;

/**
 * The real interface also has registerAll, clearCommands and tabComplete.
 */
public interface CommandMap {

    boolean register(String label, String fallbackPrefix, Command command);

    boolean register(String fallbackPrefix, Command command);

    boolean dispatch(CommandSender sender, String cmdLine) throws CommandException;

    Command getCommand(String name);
}
