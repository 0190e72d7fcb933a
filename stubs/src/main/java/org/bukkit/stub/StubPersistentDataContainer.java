// Stand-in for the Paper server: the persistent data container of item metas, values kept in their primitive form (arrays copied in and out).
package org.bukkit.stub;

import java.util.*;
import org.bukkit.NamespacedKey;
import org.bukkit.persistence.*;

public class StubPersistentDataContainer implements PersistentDataContainer, PersistentDataAdapterContext {
    /** The primitive types a container stores, by the names used when serialised. */
    private static final Map<String, PersistentDataType<?, ?>> TYPES = new LinkedHashMap<>();

    static {
        TYPES.put("BYTE", PersistentDataType.BYTE);
        TYPES.put("SHORT", PersistentDataType.SHORT);
        TYPES.put("INTEGER", PersistentDataType.INTEGER);
        TYPES.put("LONG", PersistentDataType.LONG);
        TYPES.put("FLOAT", PersistentDataType.FLOAT);
        TYPES.put("DOUBLE", PersistentDataType.DOUBLE);
        TYPES.put("STRING", PersistentDataType.STRING);
        TYPES.put("BYTE_ARRAY", PersistentDataType.BYTE_ARRAY);
        TYPES.put("INTEGER_ARRAY", PersistentDataType.INTEGER_ARRAY);
        TYPES.put("LONG_ARRAY", PersistentDataType.LONG_ARRAY);
    }

    private final Map<NamespacedKey, Object> values = new LinkedHashMap<>();

    @Override
    public <P, C> void set(NamespacedKey key, PersistentDataType<P, C> type, C value) {
        if (key == null || type == null || value == null) {
            throw new IllegalArgumentException("The key, type and value must not be null");
        }
        P primitive = type.toPrimitive(value, this);
        // Only the ten listed types are accepted, so a nested container, as
        // PersistentDataType.TAG_CONTAINER gives, throws here, while Paper stores it.
        if (typeName(primitive) == null) {
            throw new IllegalArgumentException("Not a primitive persistent data type: " + primitive.getClass());
        }
        values.put(key, copy(primitive));
    }

    @Override
    public <P, C> C get(NamespacedKey key, PersistentDataType<P, C> type) {
        Object value = values.get(key);
        if (value == null) {
            return null;
        }
        if (!type.getPrimitiveType().isInstance(value)) {
            throw new IllegalArgumentException("The value under " + key + " is a " + typeName(value)
                    + ", not a " + type.getPrimitiveType().getSimpleName());
        }
        return type.fromPrimitive(type.getPrimitiveType().cast(copy(value)), this);
    }

    @Override
    public <P, C> C getOrDefault(NamespacedKey key, PersistentDataType<P, C> type, C defaultValue) {
        C value = get(key, type);
        return value != null ? value : defaultValue;
    }

    @Override
    public Set<NamespacedKey> getKeys() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(values.keySet()));
    }

    @Override
    public void remove(NamespacedKey key) {
        values.remove(key);
    }

    @Override
    public boolean isEmpty() {
        return values.isEmpty();
    }

    public StubPersistentDataContainer copy() {
        StubPersistentDataContainer copy = new StubPersistentDataContainer();
        values.forEach((key, value) -> copy.values.put(key, copy(value)));
        return copy;
    }

    /** Each key as "namespace:key" to a map of its type name and value (arrays as lists). */
    public Map<String, Object> serialize() {
        Map<String, Object> result = new LinkedHashMap<>();
        values.forEach((key, value) -> {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("type", typeName(value));
            Object plain = value;
            if (value instanceof byte[] array) {
                List<Byte> list = new ArrayList<>();
                for (byte b : array) list.add(b);
                plain = list;
            } else if (value instanceof int[] array) {
                plain = Arrays.stream(array).boxed().toList();
            } else if (value instanceof long[] array) {
                plain = Arrays.stream(array).boxed().toList();
            }
            entry.put("value", plain);
            result.put(key.toString(), entry);
        });
        return result;
    }

    public static StubPersistentDataContainer deserialize(Map<?, ?> map) {
        StubPersistentDataContainer container = new StubPersistentDataContainer();
        map.forEach((key, raw) -> {
            Map<?, ?> entry = (Map<?, ?>) raw;
            String type = String.valueOf(entry.get("type"));
            Object value = entry.get("value");
            Object primitive = switch (type) {
                case "BYTE" -> ((Number) value).byteValue();
                case "SHORT" -> ((Number) value).shortValue();
                case "INTEGER" -> ((Number) value).intValue();
                case "LONG" -> ((Number) value).longValue();
                case "FLOAT" -> ((Number) value).floatValue();
                case "DOUBLE" -> ((Number) value).doubleValue();
                case "STRING" -> String.valueOf(value);
                case "BYTE_ARRAY" -> {
                    List<?> list = (List<?>) value;
                    byte[] array = new byte[list.size()];
                    for (int i = 0; i < array.length; i++) array[i] = ((Number) list.get(i)).byteValue();
                    yield array;
                }
                case "INTEGER_ARRAY" -> ((List<?>) value).stream().mapToInt(v -> ((Number) v).intValue()).toArray();
                case "LONG_ARRAY" -> ((List<?>) value).stream().mapToLong(v -> ((Number) v).longValue()).toArray();
                default -> throw new IllegalArgumentException("Unknown persistent data type " + type);
            };
            container.values.put(NamespacedKey.fromString(String.valueOf(key)), primitive);
        });
        return container;
    }

    private static String typeName(Object value) {
        for (Map.Entry<String, PersistentDataType<?, ?>> entry : TYPES.entrySet()) {
            if (entry.getValue().getPrimitiveType().isInstance(value)) {
                return entry.getKey();
            }
        }
        return null;
    }

    private static Object copy(Object value) {
        if (value instanceof byte[] array) return array.clone();
        if (value instanceof int[] array) return array.clone();
        if (value instanceof long[] array) return array.clone();
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof StubPersistentDataContainer other) || !values.keySet().equals(other.values.keySet())) {
            return false;
        }
        for (Map.Entry<NamespacedKey, Object> entry : values.entrySet()) {
            if (!Objects.deepEquals(entry.getValue(), other.values.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Map.Entry<NamespacedKey, Object> entry : values.entrySet()) {
            hash += entry.getKey().hashCode() ^ Arrays.deepHashCode(new Object[]{entry.getValue()});
        }
        return hash;
    }

    @Override
    public String toString() {
        return serialize().toString();
    }
}
