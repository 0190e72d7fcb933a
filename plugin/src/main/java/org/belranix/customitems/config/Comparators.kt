/*
 * Parses config strings such as "<=5" or "-1.5" into an operator and a number, then builds int or
 * double comparators from them. A string with no operator means equality.
 */
package org.belranix.customitems.config

import org.bukkit.configuration.ConfigurationSection

val COMPARATOR_SYMBOLS_REGEX = Regex("(<=|>=|==|<|>)?(-?\\d+(?:\\.\\d+)?)")

fun <T> getComparator(symbol: String): Comparator<T> = when (symbol) {
    "<"  -> LessThan()
    ">"  -> GreaterThan()
    "<=" -> LessOrEqual()
    "==" -> Equals()
    ">=" -> GreaterOrEqual()
    else -> Equals() // default to equals if no symbol is provided
}

fun ConfigurationSection.getIntComparator(path: String): IntComparator {
    // A string that doesn't match the pattern throws, and so does a decimal read as an int.
    val (operator, number) = COMPARATOR_SYMBOLS_REGEX.matchEntire(getString(path)!!)!!.destructured
    return IntComparator(number.toInt(), getComparator(operator))
}

fun ConfigurationSection.getDoubleComparator(path: String): DoubleComparator {
    val (operator, number) = COMPARATOR_SYMBOLS_REGEX.matchEntire(getString(path)!!)!!.destructured
    return DoubleComparator(number.toDouble(), getComparator(operator))
}
