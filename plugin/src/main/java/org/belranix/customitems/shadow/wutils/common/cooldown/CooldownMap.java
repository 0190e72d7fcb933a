package org.belranix.customitems.shadow.wutils.common.cooldown;

import java.util.*;

/**
 * A separate cooldown {@link Period} for each key.
 */
public class CooldownMap<K> {

    private final Map<K, Period> periods = new HashMap<>();

    /**
     * Starts the key's cooldown so that it ends millis from now.
     */
    public void put(K key, long millis) {
        this.periods.computeIfAbsent(key, k -> new Period()).put(millis);
    }

    public boolean isCooldowned(K key) {
        return this.getRemaining(key) > 0L;
    }

    /**
     * @return the milliseconds left for the key, 0 when it has no running cooldown
     */
    public long getRemaining(K key) {
        Period period = this.periods.get(key);
        return period == null ? 0L : period.getRemaining();
    }

    /**
     * Formats the time left like {@link Period#getRemainingStringFormat(String)}.
     */
    public String getRemainingStringFormat(K key, String format) {
        return Period.formatRemaining(this.getRemaining(key), format);
    }

}
