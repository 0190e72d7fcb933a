package org.belranix.customitems.shadow.wutils.config.configurables.attribute;

import java.util.*;

import org.jetbrains.annotations.Nullable;

/**
 * The factories an attribute container builds its attributes with, by config key. The given map
 * is copied, so the keys keep their order and can be added to later.
 */
public class AttributeMap {

    private final Map<String, AttributeFactory<?>> keyMap;

    public AttributeMap(Map<String, AttributeFactory<?>> keyMap) {
        this.keyMap = new LinkedHashMap<>(keyMap);
    }

    /** The backing map; changes to it change this map. */
    public Map<String, AttributeFactory<?>> getKeyMap() {
        return this.keyMap;
    }

    public AttributeMap put(String key, AttributeFactory<?> factory) {
        this.keyMap.put(key, factory);
        return this;
    }

    public @Nullable AttributeFactory<?> get(String key) {
        return this.keyMap.get(key);
    }

    public boolean contains(String key) {
        return this.keyMap.containsKey(key);
    }
}
