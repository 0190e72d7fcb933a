/*
 * Defines a single-method true-or-false test applied to one value.
 */
package org.belranix.customitems.config

fun interface ContainedComparator<T> {
    fun compare(value: T): Boolean
}
