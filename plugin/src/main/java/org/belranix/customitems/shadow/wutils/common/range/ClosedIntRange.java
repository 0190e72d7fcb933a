package org.belranix.customitems.shadow.wutils.common.range;

import java.util.concurrent.ThreadLocalRandom;

/**
 * The integers from min to max, both included.
 */
public class ClosedIntRange {

    private final int min;
    private final int max;

    public ClosedIntRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Reads "min-max", such as "1-3", or a single number such as "5" for the range 5 to 5.
     */
    public static ClosedIntRange getIntRange(String string) {
        String trimmed = string.trim();
        // Searching from index 1 lets a leading minus sign belong to the first number.
        int dash = trimmed.indexOf('-', 1);
        if (dash < 0) {
            int value = Integer.parseInt(trimmed);
            return new ClosedIntRange(value, value);
        }
        return new ClosedIntRange(Integer.parseInt(trimmed.substring(0, dash).trim()),
                Integer.parseInt(trimmed.substring(dash + 1).trim()));
    }

    /**
     * @return a uniformly chosen integer of the range
     */
    public int getRandom() {
        return ThreadLocalRandom.current().nextInt(this.min, this.max + 1);
    }

}
