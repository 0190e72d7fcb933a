/*
 * Converts a count in one unit to milliseconds through a single method.
 */
package org.belranix.customitems.config

fun interface Duration {
    fun getMillis(duration: Long): Long
}
