package org.belranix.customitems.config

/**
 * Tests a numeric input against a fixed Double with the stored comparator; a non-Number input
 * throws ClassCastException.
 */
class DoubleComparator(
    private val second: Double,
    private val comparator: Comparator<Double>,
) : ContainedComparator<Any> {
    fun compare(value: Double) = comparator.compare(value, second)

    override fun compare(value: Any) = compare((value as Number).toDouble())
}
