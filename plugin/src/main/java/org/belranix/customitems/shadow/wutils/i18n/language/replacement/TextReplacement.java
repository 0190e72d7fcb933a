package org.belranix.customitems.shadow.wutils.i18n.language.replacement;

import org.belranix.customitems.shadow.net.kyori.adventure.text.Component;
import org.belranix.customitems.shadow.net.kyori.adventure.text.minimessage.tag.resolver.*;
import org.belranix.customitems.shadow.net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;

/**
 * Fills the MiniMessage placeholder {@code <key>} of a message with a value.
 */
public final class TextReplacement implements Replacement<String> {

    private final String key;
    private final Component value;

    private TextReplacement(String key, Component value) {
        this.key = key;
        this.value = value;
    }

    /** The value's text is inserted as it is, never parsed as MiniMessage. */
    public static TextReplacement text(String key, Object value) {
        return new TextReplacement(key, Component.text(String.valueOf(value)));
    }

    public static TextReplacement component(String key, Component value) {
        return new TextReplacement(key, value);
    }

    /** Resolves the {@code <key>} tag while a message is parsed. */
    public TagResolver resolver() {
        return Placeholder.component(key, value);
    }

    /** Replaces {@code <key>} in plain text with the value's plain text. */
    @Override
    public String replace(String text) {
        return text.replace(tag(), PlainTextComponentSerializer.plainText().serialize(value));
    }

    /** Replaces {@code <key>} left as literal text in an already parsed component. */
    public Component replace(Component component) {
        return component.replaceText(builder -> builder.matchLiteral(tag()).replacement(value));
    }

    private String tag() {
        return "<" + key + ">";
    }

}
