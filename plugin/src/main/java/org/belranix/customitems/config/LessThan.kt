/*
 * Comparator that is true when the first value is strictly below the second.
 */
package org.belranix.customitems.config

class LessThan<T> : Comparator<T> {
    override fun compare(first: Comparable<T>, second: T) = first < second
}
