/*
 * Per-type arithmetic, plus parsing of config strings into operations with a fixed right operand.
 * operations() picks IntOperations or DoubleOperations from the receiver's runtime type, and each
 * Operation class repeats that lookup on every call. The two parse functions pair the parsed
 * number with the operation chosen by its symbol.
 */
package org.belranix.customitems.config

import org.bukkit.configuration.ConfigurationSection

interface Operations<T : Number> {
    fun add(first: T, second: T): T

    fun subtract(first: T, second: T): T

    fun multiply(first: T, second: T): T

    fun divide(first: T, second: T): T

    fun power(first: T, second: T): T
}

/**
 * Only Int and Double receivers work; any other Number throws IllegalArgumentException, and the
 * unchecked cast assumes T matches that runtime type.
 */
fun <T : Number> Number.operations(): Operations<T> {
    val operations: Operations<*> = when (this) {
        is Int -> IntOperations
        is Double -> DoubleOperations
        else -> throw IllegalArgumentException("Unknown operations type")
    }
    @Suppress("UNCHECKED_CAST")
    return operations as Operations<T>
}

val Int.Operations: Operations<Int>
    get() = IntOperations

val Double.Operations: Operations<Double>
    get() = DoubleOperations

/**
 * An empty or unknown symbol falls back to Set.
 */
fun <T : Number> getOperation(symbol: String): Operation<T> = when (symbol) {
    "*" -> Multiply<T>()
    "+" -> Plus<T>()
    "-" -> Minus<T>()
    "/" -> Divide<T>()
    "**" -> Power<T>()
    else -> Set<T>()
}

// An optional operator followed by a number; without an operator the value is set
val OPERATION_SYMBOLS_REGEX = """(\+|-|\*|/|\*\*)?(-?\d+(?:\.\d+)?)""".toRegex()

fun ConfigurationSection.getIntOperation(path: String): IntOperation {
    // A leading minus is read as the operator, so "-5" subtracts 5 rather than setting -5; a
    // decimal such as "1.5" throws NumberFormatException here.
    val (symbol, param) = OPERATION_SYMBOLS_REGEX.matchEntire(getString(path)!!)!!.destructured
    return IntOperation(param.toInt(), getOperation(symbol))
}

fun ConfigurationSection.getDoubleOperation(path: String): DoubleOperation {
    val (symbol, param) = OPERATION_SYMBOLS_REGEX.matchEntire(getString(path)!!)!!.destructured
    return DoubleOperation(param.toDouble(), getOperation(symbol))
}
