/*
 * Every method hands its argument straight to the wrapped BukkitAudiences and returns the audience
 * it gives back, adding no state, caching or filtering of its own. I18n.load builds one instance
 * the first time it runs, and PlaceholderLocalizedComponent sends its messages through it.
 */
package org.belranix.customitems.shadow.wutils.i18n.language.component;

import java.util.UUID;
import java.util.function.Predicate;

import org.belranix.customitems.shadow.net.kyori.adventure.audience.Audience;
import org.belranix.customitems.shadow.net.kyori.adventure.key.Key;
import org.belranix.customitems.shadow.net.kyori.adventure.platform.bukkit.BukkitAudiences;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * {@link ComponentAudiences} over adventure-platform-bukkit.
 */
public final class BukkitComponentAudiences implements ComponentAudiences {

    /**
     * The only state of this class; each of the eleven methods delegates to it.
     */
    private final BukkitAudiences audiences;

    public BukkitComponentAudiences(BukkitAudiences audiences) {
        this.audiences = audiences;
    }

    /**
     * PlaceholderLocalizedComponent.sendMessage sends through this overload.
     */
    @Override
    public Audience player(Player player) {
        return audiences.player(player);
    }

    /**
     * PlaceholderLocalizedComponent.sendMessagePlayer sends through this one, so any sender, not
     * only a player, can receive a message.
     */
    @Override
    public Audience sender(CommandSender commandSender) {
        return audiences.sender(commandSender);
    }

    @Override
    public Audience player(UUID playerId) {
        return audiences.player(playerId);
    }

    @Override
    public Audience all() {
        return audiences.all();
    }

    @Override
    public Audience filter(Predicate<CommandSender> test) {
        return audiences.filter(test);
    }

    @Override
    public Audience console() {
        return audiences.console();
    }

    @Override
    public Audience permission(Key permission) {
        return audiences.permission(permission);
    }

    /**
     * Takes the permission as a plain string, where the overload above takes a Key.
     */
    @Override
    public Audience permission(String permission) {
        return audiences.permission(permission);
    }

    @Override
    public Audience players() {
        return audiences.players();
    }

    @Override
    public Audience server(String server) {
        return audiences.server(server);
    }

    @Override
    public Audience world(Key world) {
        return audiences.world(world);
    }

}
