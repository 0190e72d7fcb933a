package org.belranix.customitems.config

class Divide<T: Number>: Operation<T> {
    override fun evaluate(first: T, second: T): T {
        // The arithmetic is chosen from first.
        return operations(first).divide(first, second)
    }
}
