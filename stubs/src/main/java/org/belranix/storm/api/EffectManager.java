// Stand-in for the Storm plug-in's API (org.belranix.storm.api).
package org.belranix.storm.api;

import org.bukkit.entity.Player;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

public class EffectManager {
    private final Map<UUID, Set<String>> affected = new ConcurrentHashMap<>();

    public void apply(Player player, String key) {
        affected.computeIfAbsent(player.getUniqueId(), id -> ConcurrentHashMap.newKeySet()).add(key);
    }

    public void remove(Player player, String key) {
        Set<String> keys = affected.get(player.getUniqueId());
        if (keys != null) keys.remove(key);
    }

    public boolean isAffected(Player player, String key) {
        Set<String> keys = affected.get(player.getUniqueId());
        return keys != null && keys.contains(key);
    }
}
