package org.belranix.customitems.shadow.wutils.config.configurables;

import java.util.*;

import org.belranix.customitems.shadow.net.kyori.adventure.audience.Audience;
import org.belranix.customitems.shadow.net.kyori.adventure.key.Key;
import org.belranix.customitems.shadow.net.kyori.adventure.sound.Sound;
import org.belranix.customitems.shadow.net.kyori.adventure.text.Component;
import org.belranix.customitems.shadow.wutils.common.Args;
import org.belranix.customitems.shadow.wutils.config.configurables.interaction.*;
import org.belranix.customitems.shadow.wutils.config.configurables.interaction.attribute.PlayerAudience;
import org.belranix.customitems.shadow.wutils.i18n.I18n;
import org.belranix.customitems.shadow.wutils.i18n.language.replacement.TextReplacement;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.Nullable;

/**
 * A list of interactions sent together. Each interaction is a section such as:
 * <pre>
 * audience-player: true           # who receives it; the sender (the only audience so far)
 * message: [some-key, other-key]  # chat messages, one message key or a list
 * sound: "entity.player.levelup 1.0 1.0"  # sound key, then optional volume and pitch
 * </pre>
 * The configured section is itself one interaction when it holds any of these keys, and each of
 * its child sections is one more interaction.
 */
public class InteractionListConfigurable {

    private final List<Interaction> interactions = new ArrayList<>();

    public InteractionListConfigurable(@Nullable ConfigurationSection section) {
        if (section == null) {
            return;
        }
        if (Interaction.isInteraction(section)) {
            this.interactions.add(new Interaction(section));
        }
        for (String key : section.getKeys(false)) {
            ConfigurationSection child = section.getConfigurationSection(key);
            if (child != null) {
                this.interactions.add(new Interaction(child));
            }
        }
    }

    /**
     * Sends every interaction to its audience for the sender.
     *
     * @param sender the one the interactions are sent to, also giving the language
     * @param viewer the player whose placeholders fill the texts, may be null
     * @param replacements replacements applied to every text
     */
    public void send(CommandSender sender, @Nullable Player viewer, TextReplacement... replacements) {
        for (Interaction interaction : this.interactions) {
            interaction.send(sender, viewer, replacements);
        }
    }

    private static final class Interaction {

        private final InteractionAudienceAttribute audience;
        private final List<String> messages;
        private final @Nullable Sound sound;

        private Interaction(ConfigurationSection section) {
            this.audience = new PlayerAudience.Factory().create(InteractionAttribute.AUDIENCE_PLAYER.getKey(), section);
            String message = InteractionAttribute.MESSAGE.getKey();
            this.messages = section.isList(message) ? section.getStringList(message)
                    : section.getString(message) != null ? List.of(section.getString(message)) : List.of();
            String sound = section.getString(InteractionAttribute.SOUND.getKey());
            this.sound = sound == null ? null : parseSound(sound);
        }

        private static boolean isInteraction(ConfigurationSection section) {
            for (InteractionAttribute attribute : InteractionAttribute.values()) {
                if (section.contains(attribute.getKey())) {
                    return true;
                }
            }
            return false;
        }

        private static Sound parseSound(String string) {
            Args args = new Args(string);
            return Sound.sound(Key.key(args.get(0).toLowerCase()), Sound.Source.MASTER,
                    Float.parseFloat(args.get(1, "1.0")), Float.parseFloat(args.get(2, "1.0")));
        }

        private void send(CommandSender sender, @Nullable Player viewer, TextReplacement... replacements) {
            Audience audience = this.audience.get(sender);
            for (String message : this.messages) {
                audience.sendMessage(text(sender, viewer, message, replacements));
            }
            if (this.sound != null) {
                audience.playSound(this.sound);
            }
        }

        /**
         * Resolves a message key in the sender's language.
         */
        private static Component text(CommandSender sender, @Nullable Player viewer, String key,
                TextReplacement... replacements) {
            return I18n.global.accessor(sender, key).getPlaceholderComponent(viewer, replacements).get();
        }

    }

}
