/*
 * Each of the twelve public lookup overloads reduces to component or components, filling a missing
 * viewer with null and missing replacements with the shared empty array. Text comes from
 * AbstractInterpreter.text, so the key lookup and any PlaceholderAPI filling happen before
 * MiniMessage parses it. toString and fromString convert with the same MiniMessage instance,
 * without replacement resolvers.
 */
package org.belranix.customitems.shadow.wutils.i18n.language.interpretation;

import java.util.*;

import org.belranix.customitems.shadow.net.kyori.adventure.text.Component;
import org.belranix.customitems.shadow.net.kyori.adventure.text.minimessage.MiniMessage;
import org.belranix.customitems.shadow.net.kyori.adventure.text.minimessage.tag.resolver.TagResolver;
import org.belranix.customitems.shadow.wutils.i18n.language.Language;
import org.belranix.customitems.shadow.wutils.i18n.language.replacement.TextReplacement;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.Nullable;

/**
 * Parses message text as MiniMessage; replacements fill its {@code <key>} placeholders.
 */
public final class MiniMessageInterpreter extends AbstractInterpreter implements ComponentInterpreter {

    /**
     * Passed by the overloads without replacements, so parse builds an empty resolver array and
     * every tag is left to MiniMessage's defaults.
     */
    private static final TextReplacement[] NONE = new TextReplacement[0];

    /**
     * Shared by parsing and serialising.
     */
    private final MiniMessage miniMessage = MiniMessage.miniMessage();

    @Override
    public Component getComponent(Language lang, String key) {
        return component(lang, null, key, NONE);
    }

    @Override
    public Component getComponent(Language lang, String key, TextReplacement... replacements) {
        return component(lang, null, key, replacements);
    }

    /**
     * The Player and OfflinePlayer overloads reach the same private method, since a Player is an
     * OfflinePlayer; I18n.Accessor calls the Player form.
     */
    @Override
    public Component getPlaceholderComponent(Language lang, @Nullable Player viewer, String key) {
        return component(lang, viewer, key, NONE);
    }

    @Override
    public Component getPlaceholderComponent(Language lang, @Nullable Player viewer, String key, TextReplacement... replacements) {
        return component(lang, viewer, key, replacements);
    }

    @Override
    public Component getPlaceholderComponent(Language lang, @Nullable OfflinePlayer viewer, String key) {
        return component(lang, viewer, key, NONE);
    }

    @Override
    public Component getPlaceholderComponent(Language lang, @Nullable OfflinePlayer viewer, String key, TextReplacement... replacements) {
        return component(lang, viewer, key, replacements);
    }

    @Override
    public List<Component> getComponentList(Language lang, String key) {
        return components(lang, null, key, NONE);
    }

    @Override
    public List<Component> getComponentList(Language lang, String key, TextReplacement... replacements) {
        return components(lang, null, key, replacements);
    }

    @Override
    public List<Component> getPlaceholderComponentList(Language lang, @Nullable Player viewer, String key) {
        return components(lang, viewer, key, NONE);
    }

    @Override
    public List<Component> getPlaceholderComponentList(Language lang, @Nullable Player viewer, String key, TextReplacement... replacements) {
        return components(lang, viewer, key, replacements);
    }

    @Override
    public List<Component> getPlaceholderComponentList(Language lang, @Nullable OfflinePlayer viewer, String key) {
        return components(lang, viewer, key, NONE);
    }

    @Override
    public List<Component> getPlaceholderComponentList(Language lang, @Nullable OfflinePlayer viewer, String key, TextReplacement... replacements) {
        return components(lang, viewer, key, replacements);
    }

    @Override
    public String toString(Component component) {
        return miniMessage.serialize(component);
    }

    @Override
    public Component fromString(String string) {
        return miniMessage.deserialize(string);
    }

    /**
     * Parses the whole text as one component, so a list message that Language joined with "\n"
     * stays one component with the newlines inside its text.
     */
    private Component component(Language lang, @Nullable OfflinePlayer viewer, String key, TextReplacement[] replacements) {
        return parse(text(lang, viewer, key), replacements);
    }

    /**
     * Each line from lines is parsed on its own with the same replacements, so styling does not
     * carry across lines: "<red>a\nb" gives a red "a" and an unstyled "b". String.split drops
     * trailing empty lines, so "a\n\n" gives a single component.
     */
    private List<Component> components(Language lang, @Nullable OfflinePlayer viewer, String key, TextReplacement[] replacements) {
        return lines(lang, viewer, key).stream().map(line -> parse(line, replacements)).toList();
    }

    /**
     * Each replacement becomes a Placeholder.component resolver, so its value is inserted as a
     * component and never parsed: "Hi <name>" with name "<b>x" shows the literal text "<b>x". Text
     * that PlaceholderAPI inserted earlier is parsed, because it is already part of the message.
     */
    private Component parse(String text, TextReplacement[] replacements) {
        return miniMessage.deserialize(text, Arrays.stream(replacements).map(TextReplacement::resolver).toArray(TagResolver[]::new));
    }

}
