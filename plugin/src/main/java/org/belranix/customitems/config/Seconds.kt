/*
 * Converts seconds to milliseconds, so 5 seconds gives 5000.
 */
package org.belranix.customitems.config

object Seconds : Duration {
    override fun getMillis(duration: Long) = duration * 1000
}
