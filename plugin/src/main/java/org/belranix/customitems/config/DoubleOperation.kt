/*
 * Applies the stored operation with a fixed right operand, converting any numeric input to Double
 * first.
 */
package org.belranix.customitems.config

class DoubleOperation(private val second: Double, private val operation: Operation<Double>) : ContainedOperation<Number> {
    override fun evaluate(value: Number) = operation.evaluate(value.toDouble(), second)

    fun evaluate(value: Double) = operation.evaluate(value, second)
}
