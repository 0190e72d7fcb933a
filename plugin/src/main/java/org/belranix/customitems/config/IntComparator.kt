/*
 * Tests input against a fixed Int, truncating it with toInt first, so 2.9 compares as 2.
 */
package org.belranix.customitems.config

class IntComparator(
    private val second: Int,
    private val comparator: Comparator<Int>,
) : ContainedComparator<Any> {
    fun compare(value: Int) = comparator.compare(value, second)

    override fun compare(value: Any) = compare((value as Number).toInt())
}
