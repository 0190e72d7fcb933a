/*
 * Applies the stored Int operation with a fixed right operand; toInt truncates input, so 3.7
 * becomes 3.
 */
package org.belranix.customitems.config

class IntOperation(private val second: Int, private val operation: Operation<Int>) : ContainedOperation<Number> {
    override fun evaluate(value: Number) = operation.evaluate(value.toInt(), second)

    fun evaluate(value: Int) = operation.evaluate(value, second)
}
