/*
 * Comparator that is true when the first value is strictly above the second.
 */
package org.belranix.customitems.config

class GreaterThan<T> : Comparator<T> {
    override fun compare(first: Comparable<T>, second: T) = first > second
}
