/*
 * Turns language keys into Adventure Components or component lists, either plain or with
 * placeholders resolved for an optional viewer, each with an optional TextReplacement varargs.
 * Since Player extends OfflinePlayer, a Player argument or a bare null binds to the Player
 * overloads, the more specific type. The string validator comes from the Interpreter base.
 */
package org.belranix.customitems.shadow.wutils.i18n.language.interpretation;

import java.util.List;

import org.belranix.customitems.shadow.net.kyori.adventure.text.Component;
import org.belranix.customitems.shadow.wutils.i18n.language.Language;
import org.belranix.customitems.shadow.wutils.i18n.language.replacement.TextReplacement;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.Nullable;

public interface ComponentInterpreter extends Interpreter {

    Component getComponent(Language lang, String key);

    /**
     * A call with only lang and key binds to the two-argument form, since Java prefers it to a
     * varargs overload with zero replacements.
     */
    Component getComponent(Language lang, String key, TextReplacement... replacements);

    Component getPlaceholderComponent(Language lang, @Nullable Player viewer, String key);

    Component getPlaceholderComponent(Language lang, @Nullable Player viewer, String key, TextReplacement... replacements);

    Component getPlaceholderComponent(Language lang, @Nullable OfflinePlayer viewer, String key);

    Component getPlaceholderComponent(Language lang, @Nullable OfflinePlayer viewer, String key, TextReplacement... replacements);

    List<Component> getComponentList(Language lang, String key);

    List<Component> getComponentList(Language lang, String key, TextReplacement... replacements);

    List<Component> getPlaceholderComponentList(Language lang, @Nullable Player viewer, String key);

    List<Component> getPlaceholderComponentList(Language lang, @Nullable Player viewer, String key, TextReplacement... replacements);

    List<Component> getPlaceholderComponentList(Language lang, @Nullable OfflinePlayer viewer, String key);

    List<Component> getPlaceholderComponentList(Language lang, @Nullable OfflinePlayer viewer, String key, TextReplacement... replacements);

    /**
     * toString and fromString convert in each direction between a Component and its string form.
     */
    String toString(Component component);

    Component fromString(String string);

}
