package org.belranix.customitems.shadow.wutils.common.cooldown;

/**
 * A span of time that runs out at a set moment. A new period is already expired.
 */
public class Period {

    private long expiresAt;

    /**
     * Restarts this period so that it expires millis from now.
     */
    public void put(long millis) {
        this.expiresAt = System.currentTimeMillis() + millis;
    }

    public boolean isExpired() {
        return this.getRemaining() == 0L;
    }

    /**
     * @return the milliseconds left, 0 once expired
     */
    public long getRemaining() {
        return Math.max(0L, this.expiresAt - System.currentTimeMillis());
    }

    /**
     * Gives the time left as a whole number of the unit named by format: "ms", "s", "m", "h" or
     * "d" (any other format counts milliseconds). Part of a unit counts as a whole one, so 1.2
     * seconds left reads "2" with "s", and only an expired period reads "0".
     */
    public String getRemainingStringFormat(String format) {
        return formatRemaining(this.getRemaining(), format);
    }

    static String formatRemaining(long remaining, String format) {
        long unit = switch (format) {
            case "s" -> 1000L;
            case "m" -> 60_000L;
            case "h" -> 3_600_000L;
            case "d" -> 86_400_000L;
            default -> 1L;
        };
        return String.valueOf((remaining + unit - 1) / unit);
    }

}
