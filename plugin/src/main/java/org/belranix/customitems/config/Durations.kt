package org.belranix.customitems.config

import org.bukkit.configuration.ConfigurationSection

/**
 * An empty symbol, from a value written without a unit, falls through to Ticks.
 */
fun getDuration(symbol: String) = when (symbol) {
    "d" -> Days
    "h" -> Hours
    "m" -> Minutes
    "s" -> Seconds
    "t" -> Ticks
    else -> Ticks
}

// A number followed by an optional unit (s, m, h, d or t); no unit means ticks
val DURATION_SYMBOLS_REGEX = """(-?\d+(?:\.\d+)?)([smhdt])?""".toRegex()

fun ConfigurationSection.getMillis(path: String): Long {
    // Throws NullPointerException when the path is missing or the text doesn't match, e.g. "5x".
    val (duration, durationType) = DURATION_SYMBOLS_REGEX.matchEntire(getString(path)!!)!!.destructured
    // Example: "3m" selects Minutes, giving 3 * 60 * 1000 = 180000 ms.
    return (getDuration(durationType).getMillis(1) * duration.toDouble()).toLong()
}

/**
 * Same parsing as the section variant, applied to a raw string.
 */
fun getMillis(string: String): Long {
    val (duration, durationType) = DURATION_SYMBOLS_REGEX.matchEntire(string)!!.destructured
    return (getDuration(durationType).getMillis(1) * duration.toDouble()).toLong()
}
