package org.belranix.customitems.shadow.wutils.i18n.language;

import java.util.*;

import org.bukkit.configuration.ConfigurationSection;

/**
 * The messages of one language, by key. Nested keys are dotted; a list is kept as its lines
 * joined with "\n".
 */
public final class Language {

    private final Map<String, String> messages;

    public Language(Map<String, String> messages) {
        this.messages = messages;
    }

    public static Language fromConfig(ConfigurationSection config) {
        Map<String, String> messages = new HashMap<>();
        for (String key : config.getKeys(true)) {
            Object value = config.get(key);
            if (value instanceof List<?> list) {
                messages.put(key, String.join("\n", list.stream().map(String::valueOf).toList()));
            } else if (!(value instanceof ConfigurationSection)) {
                messages.put(key, String.valueOf(value));
            }
        }
        return new Language(messages);
    }

    public Map<String, String> getMessages() {
        return messages;
    }

}
