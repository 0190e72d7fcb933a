/*
 * Binary operation on two values of one numeric type, returning that type.
 */
package org.belranix.customitems.config

fun interface Operation<T : Number> {
    fun evaluate(first: T, second: T): T
}
