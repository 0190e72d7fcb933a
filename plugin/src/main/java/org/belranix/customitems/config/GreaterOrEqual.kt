/*
 * Comparator that is true when the first value is at least the second.
 */
package org.belranix.customitems.config

class GreaterOrEqual<T> : Comparator<T> {
    override fun compare(first: Comparable<T>, second: T) = first >= second
}
