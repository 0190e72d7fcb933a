// Stand-in for NBT-API (de.tr7zw.nbtapi.NBTContainer).
package de.tr7zw.nbtapi;

import de.tr7zw.nbtapi.iface.*;

import java.util.*;

public class NBTContainer implements ReadWriteItemNBT {
    private final Map<String, Object> tags;

    public NBTContainer(Map<String, Object> tags) {
        this.tags = tags;
    }

    public static NBTContainer parse(String snbt) {
        Parser parser = new Parser(snbt);
        parser.skipSpace();
        if (!parser.peek('{')) throw new NbtApiException("Expected an SNBT compound: " + snbt);
        Object value = parser.value();
        parser.skipSpace();
        if (parser.pos != snbt.length()) throw parser.error("Trailing text");
        @SuppressWarnings("unchecked")
        Map<String, Object> map = (Map<String, Object>) value;
        return new NBTContainer(map);
    }

    @Override
    public String getString(String key) {
        Object value = tags.get(key);
        return value == null ? "" : value.toString();
    }

    @Override
    public Set<String> getKeys() {
        return tags.keySet();
    }

    @Override
    public void mergeCompound(ReadableNBT other) {
        // Works only when the other compound is an NBTContainer, so any other ReadableNBT fails
        // with a ClassCastException; NBT-API merges any compound.
        merge(tags, ((NBTContainer) other).tags);
    }

    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> into, Map<String, Object> from) {
        from.forEach((key, value) -> {
            if (value instanceof Map && into.get(key) instanceof Map) {
                merge((Map<String, Object>) into.get(key), (Map<String, Object>) value);
            } else {
                into.put(key, copy(value));
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            ((Map<String, Object>) value).forEach((k, v) -> map.put(k, copy(v)));
            return map;
        }
        if (value instanceof List<?> list) {
            List<Object> copy = new ArrayList<>();
            list.forEach(v -> copy.add(copy(v)));
            return copy;
        }
        return value;
    }

    @Override
    public String toString() {
        return tags.toString();
    }

    private static final class Parser {
        private final String text;
        private int pos;

        Parser(String text) {
            this.text = text;
        }

        NbtApiException error(String message) {
            return new NbtApiException(message + " at " + pos + " in SNBT: " + text);
        }

        void skipSpace() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
        }

        boolean peek(char c) {
            return pos < text.length() && text.charAt(pos) == c;
        }

        void expect(char c) {
            skipSpace();
            if (!peek(c)) throw error("Expected '" + c + "'");
            pos++;
        }

        Object value() {
            skipSpace();
            if (peek('{')) return compound();
            if (peek('[')) return list();
            if (peek('"') || peek('\'')) return quoted();
            return scalar(bare());
        }

        Map<String, Object> compound() {
            Map<String, Object> map = new LinkedHashMap<>();
            expect('{');
            skipSpace();
            if (peek('}')) {
                pos++;
                return map;
            }
            while (true) {
                skipSpace();
                String key = peek('"') || peek('\'') ? quoted() : bare();
                expect(':');
                map.put(key, value());
                skipSpace();
                if (peek(',')) {
                    pos++;
                } else {
                    expect('}');
                    return map;
                }
            }
        }

        List<Object> list() {
            List<Object> list = new ArrayList<>();
            expect('[');
            skipSpace();
            // Skips a B;, I; or L; array prefix and reads the items as an ordinary list, where
            // Minecraft's SNBT builds a typed byte, int or long array.
            if (pos + 1 < text.length() && "BIL".indexOf(text.charAt(pos)) >= 0 && text.charAt(pos + 1) == ';') {
                pos += 2;
            }
            skipSpace();
            if (peek(']')) {
                pos++;
                return list;
            }
            while (true) {
                list.add(value());
                skipSpace();
                if (peek(',')) {
                    pos++;
                } else {
                    expect(']');
                    return list;
                }
            }
        }

        String quoted() {
            char quote = text.charAt(pos++);
            StringBuilder out = new StringBuilder();
            while (pos < text.length() && text.charAt(pos) != quote) {
                char c = text.charAt(pos++);
                // An escaped character is kept as itself, so \n yields n; Minecraft's SNBT rejects
                // or decodes such an escape instead of just dropping the backslash.
                if (c == '\\' && pos < text.length()) c = text.charAt(pos++);
                out.append(c);
            }
            if (pos >= text.length()) throw error("Unclosed string");
            pos++;
            return out.toString();
        }

        String bare() {
            skipSpace();
            int start = pos;
            while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || "._+-".indexOf(text.charAt(pos)) >= 0)) {
                pos++;
            }
            if (start == pos) throw error("Expected a value");
            return text.substring(start, pos);
        }

        static Object scalar(String token) {
            if (token.equals("true")) return (byte) 1;
            if (token.equals("false")) return (byte) 0;
            char suffix = Character.toLowerCase(token.charAt(token.length() - 1));
            String number = token.substring(0, token.length() - 1);
            try {
                switch (suffix) {
                    case 'b': return Byte.parseByte(number);
                    case 's': return Short.parseShort(number);
                    case 'l': return Long.parseLong(number);
                    case 'f': return Float.parseFloat(number);
                    case 'd': return Double.parseDouble(number);
                    default:
                        if (token.matches("[-+]?\\d+")) return Integer.parseInt(token);
                        if (token.matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?")) return Double.parseDouble(token);
                        return token;
                }
            } catch (NumberFormatException e) {
                return token;
            }
        }
    }
}
