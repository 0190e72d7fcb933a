// Stand-in for CommandAPI (dev.jorel.commandapi.arguments.EntitySelectorArgument).
package dev.jorel.commandapi.arguments;

import dev.jorel.commandapi.exceptions.WrapperCommandSyntaxException;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import java.util.*;
import java.util.concurrent.ThreadLocalRandom;

public final class EntitySelectorArgument {
    private EntitySelectorArgument() {
    }

    private static List<Player> select(CommandSender sender, String input) throws WrapperCommandSyntaxException {
        List<Player> online = new ArrayList<>(Bukkit.getOnlinePlayers());
        switch (input) {
            case "@a":
                return online;
            case "@s":
                if (sender instanceof Player player) return List.of(player);
                throw new WrapperCommandSyntaxException("No player was found");
            case "@p":
                // Vanilla @p picks the player nearest the command's position, not the sender or
                // the first online player.
                if (sender instanceof Player player) return List.of(player);
                return online.isEmpty() ? List.of() : List.of(online.get(0));
            case "@r":
                return online.isEmpty() ? List.of() : List.of(online.get(ThreadLocalRandom.current().nextInt(online.size())));
            // Only these four bare selectors and exact names parse here; vanilla also accepts
            // bracketed filters such as @a[limit=1].
            default:
                Player player = Bukkit.getPlayerExact(input);
                if (player == null) throw new WrapperCommandSyntaxException("No player was found: " + input);
                return List.of(player);
        }
    }

    private static Collection<String> names() {
        List<String> names = new ArrayList<>(List.of("@a", "@p", "@r", "@s"));
        for (Player player : Bukkit.getOnlinePlayers()) names.add(player.getName());
        return names;
    }

    /** Any number of players; @a with nobody online gives an empty collection. */
    @SuppressWarnings("rawtypes")
    public static class ManyPlayers extends Argument<Collection> {
        public ManyPlayers(String nodeName) {
            super(nodeName);
        }

        @Override
        public Collection parse(CommandSender sender, String input) throws WrapperCommandSyntaxException {
            return select(sender, input);
        }

        @Override
        protected Collection<String> defaultSuggestions(CommandSender sender) {
            return names();
        }
    }

    /** Exactly one online player. */
    public static class OnePlayer extends Argument<Player> {
        public OnePlayer(String nodeName) {
            super(nodeName);
        }

        @Override
        public Player parse(CommandSender sender, String input) throws WrapperCommandSyntaxException {
            List<Player> players = select(sender, input);
            if (players.isEmpty()) throw new WrapperCommandSyntaxException("No player was found");
            // Vanilla rejects @a for a single-player argument whatever the count; here @a passes
            // when exactly one player is online.
            if (players.size() > 1) throw new WrapperCommandSyntaxException("Only one player is allowed");
            return players.get(0);
        }

        @Override
        protected Collection<String> defaultSuggestions(CommandSender sender) {
            return names();
        }
    }
}
