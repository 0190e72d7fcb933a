// Stand-in for the Paper server: converts between legacy text (section-sign codes).
package org.bukkit.stub;

import java.util.*;
import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.*;

public final class StubText {
    private StubText() {
    }

    private record Format(ChatColor color, boolean bold, boolean italic, boolean underlined, boolean strikethrough,
                          boolean obfuscated) {
        static final Format NONE = new Format(null, false, false, false, false, false);

        Format with(BaseComponent c) {
            return new Format(c.getColorRaw() != null ? c.getColorRaw() : color,
                    c.isBoldRaw() != null ? c.isBoldRaw() : bold,
                    c.isItalicRaw() != null ? c.isItalicRaw() : italic,
                    c.isUnderlinedRaw() != null ? c.isUnderlinedRaw() : underlined,
                    c.isStrikethroughRaw() != null ? c.isStrikethroughRaw() : strikethrough,
                    c.isObfuscatedRaw() != null ? c.isObfuscatedRaw() : obfuscated);
        }

        boolean dropsAny(Format next) {
            return bold && !next.bold || italic && !next.italic || underlined && !next.underlined
                    || strikethrough && !next.strikethrough || obfuscated && !next.obfuscated;
        }

        void appendDecorations(StringBuilder sb, Format since) {
            if (bold && (since == null || !since.bold)) sb.append(ChatColor.BOLD);
            if (italic && (since == null || !since.italic)) sb.append(ChatColor.ITALIC);
            if (underlined && (since == null || !since.underlined)) sb.append(ChatColor.UNDERLINE);
            if (strikethrough && (since == null || !since.strikethrough)) sb.append(ChatColor.STRIKETHROUGH);
            if (obfuscated && (since == null || !since.obfuscated)) sb.append(ChatColor.MAGIC);
        }
    }

    /** The components as legacy text. */
    public static String toLegacy(BaseComponent... components) {
        if (components == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        Format[] last = {Format.NONE};
        for (BaseComponent component : components) {
            append(sb, component, Format.NONE, last);
        }
        return sb.toString();
    }

    private static void append(StringBuilder sb, BaseComponent component, Format inherited, Format[] last) {
        if (!component.getClass().getName().startsWith("net.md_5.bungee.")) {
            // A component of another library (e.g. Adventure's adapter) gives its own legacy text.
            sb.append(component.toLegacyText());
            last[0] = new Format(ChatColor.RESET, false, false, false, false, false);
            return;
        }
        Format format = inherited.with(component);
        String text = ownText(component);
        if (!text.isEmpty()) {
            Format previous = last[0];
            // Unlike BungeeCord's toLegacyText, which writes the color and every decoration before
            // each component, this stub writes codes only where the format changes from the last
            // text written.
            if (!Objects.equals(previous.color, format.color) || previous.dropsAny(format)) {
                if (format.color != null) {
                    sb.append(format.color);
                } else {
                    sb.append(ChatColor.RESET);
                }
                format.appendDecorations(sb, null);
            } else {
                format.appendDecorations(sb, previous);
            }
            sb.append(text);
            last[0] = format;
        }
        if (component.getExtra() != null) {
            for (BaseComponent extra : component.getExtra()) {
                append(sb, extra, format, last);
            }
        }
    }

    private static String ownText(BaseComponent component) {
        if (component instanceof TextComponent text) {
            return text.getText();
        }
        BaseComponent copy = component.duplicate();
        copy.setExtra(new ArrayList<>());
        return copy.toPlainText();
    }

    /** The legacy text as components, one per run of equal format. */
    public static BaseComponent[] fromLegacy(String legacy) {
        List<BaseComponent> result = new ArrayList<>();
        TextComponent current = new TextComponent();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < legacy.length(); i++) {
            char c = legacy.charAt(i);
            // BungeeCord's TextComponent.fromLegacyText also turns web links into click events
            // that open them; this stub leaves links as plain text.
            if (c != ChatColor.COLOR_CHAR || i + 1 >= legacy.length()) {
                text.append(c);
                continue;
            }
            char code = Character.toLowerCase(legacy.charAt(++i));
            ChatColor format;
            if (code == 'x' && i + 12 < legacy.length()) {
                StringBuilder hex = new StringBuilder("#");
                for (int j = 0; j < 6; j++) {
                    hex.append(legacy.charAt(i + 2 + j * 2));
                }
                format = ChatColor.of(hex.toString());
                i += 12;
            } else {
                format = ChatColor.getByChar(code);
                if (format == null) {
                    continue;
                }
            }
            if (text.length() > 0) {
                current.setText(text.toString());
                result.add(current);
                current = format == ChatColor.BOLD || format == ChatColor.ITALIC || format == ChatColor.UNDERLINE
                        || format == ChatColor.STRIKETHROUGH || format == ChatColor.MAGIC
                        ? (TextComponent) current.duplicate() : new TextComponent();
                current.setText("");
                text.setLength(0);
            }
            if (format == ChatColor.BOLD) {
                current.setBold(true);
            } else if (format == ChatColor.ITALIC) {
                current.setItalic(true);
            } else if (format == ChatColor.UNDERLINE) {
                current.setUnderlined(true);
            } else if (format == ChatColor.STRIKETHROUGH) {
                current.setStrikethrough(true);
            } else if (format == ChatColor.MAGIC) {
                current.setObfuscated(true);
            } else if (format == ChatColor.RESET) {
                current = new TextComponent();
            } else {
                current = new TextComponent();
                current.setColor(format);
            }
        }
        current.setText(text.toString());
        if (text.length() > 0 || result.isEmpty()) {
            result.add(current);
        }
        return result.toArray(new BaseComponent[0]);
    }
}
