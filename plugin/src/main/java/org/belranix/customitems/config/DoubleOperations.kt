/*
 * Double arithmetic for the generic operations; dividing by zero gives Infinity or NaN instead of
 * throwing, so 1.0 / 0.0 is Infinity.
 */
package org.belranix.customitems.config

import kotlin.math.pow

object DoubleOperations : Operations<Double> {
    override fun add(first: Double, second: Double) = first + second

    override fun subtract(first: Double, second: Double) = first - second

    override fun multiply(first: Double, second: Double) = first * second

    override fun divide(first: Double, second: Double) = first / second

    override fun power(first: Double, second: Double) = first.pow(second)
}
