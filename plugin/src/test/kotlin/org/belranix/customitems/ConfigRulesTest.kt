/*
 * Checks the config readers for durations, comparators and integer operations, both as free
 * functions on text and as extensions that read a key of a MemoryConfiguration.
 */
package org.belranix.customitems

import org.belranix.customitems.config.getDoubleComparator
import org.belranix.customitems.config.getIntComparator
import org.belranix.customitems.config.getIntOperation
import org.belranix.customitems.config.getMillis
import org.bukkit.configuration.MemoryConfiguration
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class ConfigRulesTest {
    /**
     * Each pair is stored as a string value, so every reader is tested on text rather than on
     * numbers.
     */
    private fun config(vararg values: Pair<String, String>) = MemoryConfiguration().apply { values.forEach { set(it.first, it.second) } }

    @Test
    fun `durations take d h m s t, no unit is ticks, bad text throws`() {
        // Results are in milliseconds and a tick counts 50 ms, so 20t gives 1000 and the bare 10
        // is read as ten ticks, giving 500.
        assertEquals(listOf(86_400_000L, 7_200_000L, 180_000L, 5_000L, 1_000L, 500L), listOf("1d", "2h", "3m", "5s", "20t", "10").map(::getMillis))
        assertEquals(180_000L, config("c" to "3m").getMillis("c"))
        assertThrows(Exception::class.java) { getMillis("5x") }
    }

    @Test
    fun `comparators and operations read their symbol, a plain number compares equal or sets`() {
        val c = config("ge" to ">=5", "lt" to "<2.5", "eq" to "3", "add" to "+5", "mul" to "*2", "sub" to "-5", "set" to "7")
        assertEquals(listOf(true, false), listOf(5, 4).map { c.getIntComparator("ge").compare(it) })
        // The strict < excludes its bound, so 2.4 passes and 2.5 fails.
        assertEquals(listOf(true, false), listOf(2.4, 2.5).map { c.getDoubleComparator("lt").compare(it) })
        assertEquals(listOf(true, false), listOf(3, 4).map { c.getIntComparator("eq").compare(it) })
        // Each operation starts from 10: +5 gives 15, *2 gives 20, -5 gives 5, and the plain 7
        // replaces the value.
        assertEquals(listOf(15, 20, 5, 7), listOf("add", "mul", "sub", "set").map { c.getIntOperation(it).evaluate(10) })
    }
}
