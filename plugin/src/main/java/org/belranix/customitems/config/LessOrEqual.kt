/*
 * Comparator that is true when the first value is at most the second.
 */
package org.belranix.customitems.config

class LessOrEqual<T> : Comparator<T> {
    override fun compare(first: Comparable<T>, second: T) = first <= second
}
