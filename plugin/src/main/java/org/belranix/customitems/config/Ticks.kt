/*
 * Converts ticks to milliseconds by delegating to the wutils Ticks helper.
 */
package org.belranix.customitems.config

object Ticks : org.belranix.customitems.config.Duration {
    override fun getMillis(duration: Long) = org.belranix.customitems.shadow.wutils.common.Ticks.toMillis(duration)
}
