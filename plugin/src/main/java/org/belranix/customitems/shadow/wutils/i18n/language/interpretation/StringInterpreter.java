/*
 * String counterpart of the component interpreter: resolves language keys to strings or string
 * lists, plain or with placeholders for an optional viewer, each with optional TextReplacement
 * varargs.
 */
package org.belranix.customitems.shadow.wutils.i18n.language.interpretation;

import java.util.List;

import org.belranix.customitems.shadow.wutils.i18n.language.Language;
import org.belranix.customitems.shadow.wutils.i18n.language.replacement.TextReplacement;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.Nullable;

public interface StringInterpreter extends Interpreter {

    String getString(Language lang, String key);

    /**
     * A call with only lang and key binds to the two-argument form rather than this varargs one
     * with zero replacements.
     */
    String getString(Language lang, String key, TextReplacement... replacements);

    /**
     * A Player argument, or a bare null, binds to these overloads over the OfflinePlayer ones
     * because Player is the more specific type.
     */
    String getPlaceholderString(Language lang, @Nullable Player viewer, String key);

    String getPlaceholderString(Language lang, @Nullable Player viewer, String key, TextReplacement... replacements);

    String getPlaceholderString(Language lang, @Nullable OfflinePlayer viewer, String key);

    String getPlaceholderString(Language lang, @Nullable OfflinePlayer viewer, String key, TextReplacement... replacements);

    List<String> getStringList(Language lang, String key);

    List<String> getStringList(Language lang, String key, TextReplacement... replacements);

    List<String> getPlaceholderStringList(Language lang, @Nullable Player viewer, String key);

    List<String> getPlaceholderStringList(Language lang, @Nullable Player viewer, String key, TextReplacement... replacements);

    List<String> getPlaceholderStringList(Language lang, @Nullable OfflinePlayer viewer, String key);

    List<String> getPlaceholderStringList(Language lang, @Nullable OfflinePlayer viewer, String key, TextReplacement... replacements);

}
