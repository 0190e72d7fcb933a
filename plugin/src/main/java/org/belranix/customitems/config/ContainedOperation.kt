/*
 * Defines a single-method transform from one number to another of the same type.
 */
package org.belranix.customitems.config

fun interface ContainedOperation<T: Number> {
    fun evaluate(value: T): T
}
