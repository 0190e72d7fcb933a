package org.belranix.customitems.shadow.wutils.common.command;

import dev.jorel.commandapi.arguments.*;
import org.bukkit.entity.Player;

public final class CommandUtils {

    private CommandUtils() {
    }

    /**
     * An argument for exactly one online player, by name or selector.
     */
    public static Argument<Player> onlinePlayer(String nodeName) {
        return new EntitySelectorArgument.OnePlayer(nodeName);
    }

}
