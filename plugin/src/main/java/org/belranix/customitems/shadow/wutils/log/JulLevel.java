/*
 * Pairs each of the five severity names with a java.util.logging level, from TRACE as FINEST up to
 * ERROR as SEVERE. Log4jFactory looks a constant up by name with valueOf and passes its JUL level
 * to Log.
 */
package org.belranix.customitems.shadow.wutils.log;

/**
 * The {@link Level} names mapped to java.util.logging levels.
 */
public enum JulLevel {
    TRACE(java.util.logging.Level.FINEST),
    DEBUG(java.util.logging.Level.FINE),
    INFO(java.util.logging.Level.INFO),
    WARN(java.util.logging.Level.WARNING),
    ERROR(java.util.logging.Level.SEVERE);

    private final java.util.logging.Level level;

    JulLevel(java.util.logging.Level level) {
        this.level = level;
    }

    public java.util.logging.Level getLevel() {
        return level;
    }
}
