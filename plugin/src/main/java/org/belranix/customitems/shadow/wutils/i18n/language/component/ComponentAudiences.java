package org.belranix.customitems.shadow.wutils.i18n.language.component;

import java.util.UUID;
import java.util.function.Predicate;

import org.belranix.customitems.shadow.net.kyori.adventure.audience.Audience;
import org.belranix.customitems.shadow.net.kyori.adventure.key.Key;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * A standard interface for common {@link Audience} implementations.
 */
public interface ComponentAudiences {
    Audience player(Player player);

    /**
     * Accepts any command sender, not only players.
     */
    Audience sender(CommandSender commandSender);

    Audience player(UUID playerId);

    Audience all();


    /**
     * Returns an audience of the senders matching a condition.
     *
     * @param test the test to apply
     * @return a new audience
     */
    Audience filter(Predicate<CommandSender> test);


    Audience console();

    /**
     * The Key and String overloads both select senders by permission.
     */
    Audience permission(Key permission);

    Audience permission(String permission);


    Audience players();

    /**
     * Returns an audience which targets all players on a specific server
     *
     * @param server the target server
     * @return an audience
     */
    Audience server(String server);


    /**
     * The world is identified by a Key.
     */
    Audience world(Key world);
}
