/*
 * Divides the first number by the second using the operations object taken from the first.
 */
package org.belranix.customitems.config

class Divide<T: Number>: Operation<T> {
    override fun evaluate(first: T, second: T): T {
        return first.operations<T>().divide(first, second)
    }
}
