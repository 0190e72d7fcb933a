package org.belranix.customitems.config

class Set<T : Number> : Operation<T> {
    /**
     * Ignores the current value and gives the configured operand, e.g. 3 with 5 gives 5.
     */
    override fun evaluate(first: T, second: T) = second
}
