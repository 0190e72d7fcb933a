// Stand-in for CommandAPI (dev.jorel.commandapi.executors.CommandArguments).
package dev.jorel.commandapi.executors;

import java.util.Map;

public class CommandArguments {
    private final Map<String, Object> values;
    private final Map<String, String> raw;

    public CommandArguments(Map<String, Object> values, Map<String, String> raw) {
        this.values = values;
        this.raw = raw;
    }

    public Object get(String nodeName) {
        return values.get(nodeName);
    }

    public String getOrDefaultRaw(String nodeName, String defaultValue) {
        return raw.getOrDefault(nodeName, defaultValue);
    }

    /** The value if it is an instance of the class (a primitive class stands for its box), else null. */
    @SuppressWarnings("unchecked")
    public <T> T getByClass(String nodeName, Class<T> type) {
        Object value = values.get(nodeName);
        return box(type).isInstance(value) ? (T) value : null;
    }

    public <T> T getByClassOrDefault(String nodeName, Class<T> type, T defaultValue) {
        T value = getByClass(nodeName, type);
        return value == null ? defaultValue : value;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == boolean.class) return Boolean.class;
        if (type == byte.class) return Byte.class;
        if (type == short.class) return Short.class;
        if (type == char.class) return Character.class;
        return Void.class;
    }
}
