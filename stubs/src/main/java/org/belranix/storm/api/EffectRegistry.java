// Stand-in for the Storm plug-in's API (org.belranix.storm.api).
package org.belranix.storm.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EffectRegistry {
    private final Map<String, Effect> effects = new ConcurrentHashMap<>();

    public Effect register(String key) {
        return effects.computeIfAbsent(key, Effect::new);
    }

    /** The effect registered under the key, or null. */
    public Effect getEffectInstance(String key) {
        return effects.get(key);
    }
}
