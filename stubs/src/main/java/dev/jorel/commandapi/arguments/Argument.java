// Stand-in for CommandAPI (dev.jorel.commandapi.arguments.Argument).
package dev.jorel.commandapi.arguments;

import dev.jorel.commandapi.SuggestionInfo;
import dev.jorel.commandapi.exceptions.WrapperCommandSyntaxException;
import org.bukkit.command.CommandSender;

import java.util.*;

public abstract class Argument<T> {
    private final String nodeName;
    private ArgumentSuggestions suggestions;

    protected Argument(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public Argument<T> replaceSuggestions(ArgumentSuggestions suggestions) {
        this.suggestions = suggestions;
        return this;
    }

    /** Parses one typed word, or the rest of the line for a greedy argument. */
    public abstract T parse(CommandSender sender, String input) throws WrapperCommandSyntaxException;

    /** A greedy argument takes every remaining word. */
    public boolean isGreedy() {
        return false;
    }

    public Collection<String> suggest(SuggestionInfo info) {
        return suggestions != null ? suggestions.suggest(info) : defaultSuggestions(info.sender());
    }

    protected Collection<String> defaultSuggestions(CommandSender sender) {
        return List.of();
    }
}
