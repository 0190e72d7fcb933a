package org.belranix.customitems.shadow.wutils.common;

/**
 * Conversions between server ticks and milliseconds, at 20 ticks per second.
 */
public final class Ticks {

    private static final long MILLIS_PER_TICK = 50L;

    private Ticks() {
    }

    /**
     * Rounds down, so 1049 ms is 20 ticks.
     */
    public static long ofMillis(long millis) {
        return millis / MILLIS_PER_TICK;
    }

    public static long toMillis(long ticks) {
        return ticks * MILLIS_PER_TICK;
    }

}
