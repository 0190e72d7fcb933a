package org.belranix.customitems.shadow.wutils.log;

/**
 * Log levels by rising severity; a logger at one level also logs every later one.
 */
public enum Level {
    TRACE,
    DEBUG,
    INFO,
    WARN,
    ERROR;

    public boolean includes(Level other) {
        return other.ordinal() >= ordinal();
    }
}
