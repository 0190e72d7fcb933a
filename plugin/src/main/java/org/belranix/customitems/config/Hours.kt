/*
 * Converts hours to milliseconds, so 2 hours gives 7,200,000.
 */
package org.belranix.customitems.config

object Hours : Duration {
    override fun getMillis(duration: Long) = duration * 60 * 60 * 1000
}
