package org.belranix.customitems.shadow.wutils.i18n;

import java.io.File;
import java.util.*;

import org.belranix.customitems.shadow.net.kyori.adventure.platform.bukkit.BukkitAudiences;
import org.belranix.customitems.shadow.wutils.i18n.language.Language;
import org.belranix.customitems.shadow.wutils.i18n.language.component.*;
import org.belranix.customitems.shadow.wutils.i18n.language.interpretation.*;
import org.belranix.customitems.shadow.wutils.i18n.language.replacement.TextReplacement;
import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.jetbrains.annotations.Nullable;

/**
 * The plugin's languages, each read from one file of a folder in the data folder, and the
 * interpreters and audiences that turn their messages into text and send it.
 */
public final class I18n {

    public static I18n global = new I18n();

    private static final Language EMPTY = new Language(Map.of());

    private final Map<String, Language> languages = new HashMap<>();
    private final MiniMessageInterpreter componentInterpreter = new MiniMessageInterpreter();
    private final PlaceholderStringInterpreter stringInterpreter = new PlaceholderStringInterpreter();
    private String defaultLanguage = "";
    private ComponentAudiences audiences;

    /**
     * Writes the bundled {@code folder/defaultLanguage.yml} when missing, then reads every .yml
     * file of the folder as the language named by the file (e.g. "en", "en_us"). Reading again
     * replaces all languages.
     */
    public void load(Plugin plugin, String folder, String defaultLanguage) {
        String resource = folder + "/" + defaultLanguage + ".yml";
        if (!new File(plugin.getDataFolder(), resource).exists() && plugin.getResource(resource) != null) {
            plugin.saveResource(resource, false);
        }
        languages.clear();
        File[] files = new File(plugin.getDataFolder(), folder).listFiles(file -> file.isFile() && file.getName().endsWith(".yml"));
        for (File file : files == null ? new File[0] : files) {
            String name = file.getName().substring(0, file.getName().length() - ".yml".length());
            languages.put(name.toLowerCase(Locale.ROOT), Language.fromConfig(YamlConfiguration.loadConfiguration(file)));
        }
        this.defaultLanguage = defaultLanguage;
        if (audiences == null) {
            audiences = new BukkitComponentAudiences(BukkitAudiences.create(plugin));
        }
    }

    public ComponentAudiences getAudiences() {
        return audiences;
    }

    public ComponentInterpreter component() {
        return componentInterpreter;
    }

    public StringInterpreter string() {
        return stringInterpreter;
    }

    /**
     * The language for the locale ("en_us", then "en"), else the default language; never null.
     */
    public Language getLanguage(@Nullable Locale locale) {
        Language language = null;
        if (locale != null) {
            language = languages.get(locale.toString().toLowerCase(Locale.ROOT));
            if (language == null) {
                language = languages.get(locale.getLanguage());
            }
        }
        return language != null ? language : languages.getOrDefault(defaultLanguage, EMPTY);
    }

    /** Reads the message key (or literal text) in the language of the locale container. */
    public Accessor accessor(@Nullable Object localeContainer, String key) {
        return new Accessor(getLanguage(toLocale(localeContainer)), key);
    }

    /**
     * The locale of a player, an online offline-player, or a locale itself; null for anything
     * else (the console, null), which means the default language.
     */
    public static @Nullable Locale toLocale(@Nullable Object localeContainer) {
        if (localeContainer instanceof Locale locale) {
            return locale;
        }
        Player player = toPlayer(localeContainer);
        return player == null ? null : Locale.forLanguageTag(player.getLocale().replace('_', '-'));
    }

    /** The player behind a locale container, or null when it is not an online player. */
    public static @Nullable Player toPlayer(@Nullable Object localeContainer) {
        if (localeContainer instanceof Player player) {
            return player;
        }
        return localeContainer instanceof OfflinePlayer offline ? offline.getPlayer() : null;
    }

    public final class Accessor {

        private final Language language;
        private final String key;

        private Accessor(Language language, String key) {
            this.language = language;
            this.key = key;
        }

        public PlaceholderLocalizedComponent getPlaceholderComponent(@Nullable Player viewer, TextReplacement... replacements) {
            return new PlaceholderLocalizedComponent(componentInterpreter, language, key,
                    componentInterpreter.getPlaceholderComponent(language, viewer, key, replacements), audiences, viewer);
        }

        public String getPlaceholderString(@Nullable Player viewer, TextReplacement... replacements) {
            return stringInterpreter.getPlaceholderString(language, viewer, key, replacements);
        }
    }

}
