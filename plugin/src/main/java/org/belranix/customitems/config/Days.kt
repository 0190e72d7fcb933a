/*
 * Converts a count of days to milliseconds, so one day gives 86,400,000.
 */
package org.belranix.customitems.config

object Days: Duration {
    override fun getMillis(duration: Long): Long {
        return duration * 24 * 60 * 60 * 1000
    }
}
