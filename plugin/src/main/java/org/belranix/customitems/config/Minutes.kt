/*
 * Converts minutes to milliseconds, so 3 minutes gives 180,000.
 */
package org.belranix.customitems.config

object Minutes : Duration {
    override fun getMillis(duration: Long) = duration * 60 * 1000
}
