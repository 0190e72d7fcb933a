/*
 * Subtracts, using the arithmetic picked from the first operand's runtime type.
 */
package org.belranix.customitems.config

class Minus<T : Number> : Operation<T> {
    override fun evaluate(first: T, second: T) = first.operations<T>().subtract(first, second)
}
