/*
 * Defines a single-method test that compares a comparable value against a second value.
 */
package org.belranix.customitems.config

fun interface Comparator<T> {
    fun compare(first: Comparable<in T>, second: T): Boolean
}
