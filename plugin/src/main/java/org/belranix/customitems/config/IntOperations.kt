/*
 * Int arithmetic: division truncates toward zero (7 / 2 is 3) and throws on zero, and power goes
 * through Double, so 2 ** -1 gives 0.
 */
package org.belranix.customitems.config

import kotlin.math.pow

object IntOperations : Operations<Int> {
    override fun add(first: Int, second: Int) = first + second

    override fun subtract(first: Int, second: Int) = first - second

    override fun multiply(first: Int, second: Int) = first * second

    override fun divide(first: Int, second: Int) = first / second

    override fun power(first: Int, second: Int) = first.toDouble().pow(second).toInt()
}
