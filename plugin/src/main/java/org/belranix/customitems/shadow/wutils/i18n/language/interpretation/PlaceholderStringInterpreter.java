/*
 * Each of the twelve public overloads reduces to string or strings. The text is found as in the
 * component interpreter (key lookup, then PlaceholderAPI when it is enabled), but it is never
 * parsed; each replacement then swaps its "<key>" for the value's plain text.
 * I18n.Accessor.getPlaceholderString uses this class for the string form of a message.
 */
package org.belranix.customitems.shadow.wutils.i18n.language.interpretation;

import java.util.List;

import org.belranix.customitems.shadow.wutils.i18n.language.Language;
import org.belranix.customitems.shadow.wutils.i18n.language.replacement.TextReplacement;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.Nullable;

/**
 * Gives message text as plain strings (e.g. commands): nothing is parsed, and replacements swap
 * each {@code <key>} for the value's plain text.
 */
public final class PlaceholderStringInterpreter extends AbstractInterpreter implements StringInterpreter {

    /**
     * Passed by the overloads without replacements, so replace returns the text unchanged.
     */
    private static final TextReplacement[] NONE = new TextReplacement[0];

    @Override
    public String getString(Language lang, String key) {
        return string(lang, null, key, NONE);
    }

    @Override
    public String getString(Language lang, String key, TextReplacement... replacements) {
        return string(lang, null, key, replacements);
    }

    /**
     * A Player is an OfflinePlayer, so the Player and OfflinePlayer overloads give the same
     * result.
     */
    @Override
    public String getPlaceholderString(Language lang, @Nullable Player viewer, String key) {
        return string(lang, viewer, key, NONE);
    }

    @Override
    public String getPlaceholderString(Language lang, @Nullable Player viewer, String key, TextReplacement... replacements) {
        return string(lang, viewer, key, replacements);
    }

    @Override
    public String getPlaceholderString(Language lang, @Nullable OfflinePlayer viewer, String key) {
        return string(lang, viewer, key, NONE);
    }

    @Override
    public String getPlaceholderString(Language lang, @Nullable OfflinePlayer viewer, String key, TextReplacement... replacements) {
        return string(lang, viewer, key, replacements);
    }

    @Override
    public List<String> getStringList(Language lang, String key) {
        return strings(lang, null, key, NONE);
    }

    @Override
    public List<String> getStringList(Language lang, String key, TextReplacement... replacements) {
        return strings(lang, null, key, replacements);
    }

    @Override
    public List<String> getPlaceholderStringList(Language lang, @Nullable Player viewer, String key) {
        return strings(lang, viewer, key, NONE);
    }

    @Override
    public List<String> getPlaceholderStringList(Language lang, @Nullable Player viewer, String key, TextReplacement... replacements) {
        return strings(lang, viewer, key, replacements);
    }

    @Override
    public List<String> getPlaceholderStringList(Language lang, @Nullable OfflinePlayer viewer, String key) {
        return strings(lang, viewer, key, NONE);
    }

    @Override
    public List<String> getPlaceholderStringList(Language lang, @Nullable OfflinePlayer viewer, String key, TextReplacement... replacements) {
        return strings(lang, viewer, key, replacements);
    }

    /**
     * Keeps the text whole, so the "\n" separators of a list message stay in the returned string.
     */
    private String string(Language lang, @Nullable OfflinePlayer viewer, String key, TextReplacement[] replacements) {
        return replace(text(lang, viewer, key), replacements);
    }

    /**
     * Splits into lines before replacing, so a value containing "\n" stays inside one element: "a
     * <x>\nb" with x "1" gives ["a 1", "b"]. Trailing empty lines are dropped by String.split.
     */
    private List<String> strings(Language lang, @Nullable OfflinePlayer viewer, String key, TextReplacement[] replacements) {
        return lines(lang, viewer, key).stream().map(line -> replace(line, replacements)).toList();
    }

    /**
     * Applies the replacements in array order, each one working on the previous result and
     * swapping every occurrence of its tag. A value that holds a later key is filled too: "<a>"
     * with a "<b>", then b "2", gives "2", while the reverse order leaves "<b>". With a duplicate
     * key, only the first replacement takes effect.
     */
    private static String replace(String text, TextReplacement[] replacements) {
        for (TextReplacement replacement : replacements) {
            text = replacement.replace(text);
        }
        return text;
    }

}
