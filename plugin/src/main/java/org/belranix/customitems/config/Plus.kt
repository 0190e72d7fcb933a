/*
 * Adds, using the arithmetic picked from the first operand's runtime type.
 */
package org.belranix.customitems.config

class Plus<T : Number> : Operation<T> {
    override fun evaluate(first: T, second: T) = first.operations<T>().add(first, second)
}
