// Stand-in for the Paper server API (org.bukkit.command.ProxiedCommandSender): a sender acting for
// another (the Adventure platform checks for it).
package org.bukkit.command;

public interface ProxiedCommandSender extends CommandSender {
    CommandSender getCaller();

    CommandSender getCallee();
}
