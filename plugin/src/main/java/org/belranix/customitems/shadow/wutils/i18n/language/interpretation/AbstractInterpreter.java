package org.belranix.customitems.shadow.wutils.i18n.language.interpretation;

import java.util.List;

import me.clip.placeholderapi.PlaceholderAPI;
import org.belranix.customitems.shadow.wutils.i18n.language.Language;
import org.belranix.customitems.shadow.wutils.i18n.language.validation.StringValidator;
import org.bukkit.*;
import org.jetbrains.annotations.Nullable;

/**
 * Finds a message's text: through the validator, then with PlaceholderAPI placeholders filled for
 * the viewer when PlaceholderAPI is enabled.
 */
public abstract class AbstractInterpreter implements Interpreter {

    /** A key found in the language gives its text; anything else is the text itself. */
    public static final StringValidator KEY_OR_TEXT = (language, key) -> language.getOrDefault(key, key);

    private StringValidator validator = KEY_OR_TEXT;

    @Override
    public void setStringValidator(StringValidator validator) {
        this.validator = validator;
    }

    @Override
    public StringValidator getStringValidator() {
        return validator;
    }

    protected String text(Language lang, @Nullable OfflinePlayer viewer, String key) {
        String text = validator.validateString(lang.getMessages(), key);
        return Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI") ? placeholders(viewer, text) : text;
    }

    /** The text split into its lines. */
    protected List<String> lines(Language lang, @Nullable OfflinePlayer viewer, String key) {
        return List.of(text(lang, viewer, key).split("\n"));
    }

    /** Kept apart so PlaceholderAPI's class is only loaded when it is enabled. */
    private static String placeholders(@Nullable OfflinePlayer viewer, String text) {
        return PlaceholderAPI.setPlaceholders(viewer, text);
    }

}
