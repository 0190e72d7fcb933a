/*
 * Comparator that is true when the first value equals the second by equals.
 */
package org.belranix.customitems.config

class Equals<T> : Comparator<T> {
    override fun compare(first: Comparable<T>, second: T) = first.equals(second)
}
