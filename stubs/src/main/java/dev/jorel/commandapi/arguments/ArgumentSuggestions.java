// Stand-in for CommandAPI (dev.jorel.commandapi.arguments.ArgumentSuggestions).
package dev.jorel.commandapi.arguments;

import dev.jorel.commandapi.SuggestionInfo;

import java.util.Collection;
import java.util.function.Function;

public final class ArgumentSuggestions {
    private final Function<SuggestionInfo, Collection<String>> function;

    private ArgumentSuggestions(Function<SuggestionInfo, Collection<String>> function) {
        this.function = function;
    }

    public static ArgumentSuggestions stringCollection(Function<SuggestionInfo, Collection<String>> suggestions) {
        return new ArgumentSuggestions(suggestions);
    }

    public Collection<String> suggest(SuggestionInfo info) {
        return function.apply(info);
    }
}
