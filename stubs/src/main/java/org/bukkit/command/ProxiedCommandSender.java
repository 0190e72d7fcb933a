// Stand-in for the Paper server API (org.bukkit.command.ProxiedCommandSender).
package org.bukkit.command;

public interface ProxiedCommandSender extends CommandSender {

    CommandSender getCallee();
}
