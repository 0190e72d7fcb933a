// Stand-in for AbstractMenus (ru.abstractmenus.api.Types).
package ru.abstractmenus.api;

import ru.abstractmenus.api.inventory.ItemProperty;
import ru.abstractmenus.hocon.api.ConfigNode;
import ru.abstractmenus.hocon.api.serialize.*;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Types {
    private record Entry<T extends ItemProperty>(Class<T> type, NodeSerializer<T> serializer) {
        T create(ConfigNode node) throws NodeSerializeException {
            return serializer.deserialize(type, node);
        }
    }

    private static final Map<String, Entry<?>> ITEM_PROPERTIES = new ConcurrentHashMap<>();

    private Types() {
    }

    public static <T extends ItemProperty> void registerItemProperty(String key, Class<T> type, NodeSerializer<T> serializer) {
        ITEM_PROPERTIES.put(key, new Entry<>(type, serializer));
    }

    /** Builds the property registered for the key from the node (as a menu's item does), or null. */
    public static ItemProperty createItemProperty(String key, ConfigNode node) throws NodeSerializeException {
        Entry<?> entry = ITEM_PROPERTIES.get(key);
        return entry == null ? null : entry.create(node);
    }
}
