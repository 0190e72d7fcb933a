package org.belranix.customitems.activator

import org.bukkit.entity.Player
import kotlin.random.Random

/**
 * Rolls a chance: true with probability [chance], so 0.25 passes one roll in four on average,
 * 0 never passes and 1 always does.
 */
fun test(chance: Double): Boolean = Random.nextDouble() < chance

/**
 * The player's total experience points: every point of the levels reached plus the progress into
 * the next level, e.g. level 2 with an empty bar gives 7 + 9 = 16.
 */
fun Player.getCurrentExp(): Int = (0 until level).sumOf { expToNextLevel(it) } + Math.round(exp * expToNextLevel(level))

/**
 * Points needed to go from [level] to the next one, as the game counts them.
 */
private fun expToNextLevel(level: Int): Int = when {
    level <= 15 -> 2 * level + 7
    level <= 30 -> 5 * level - 38
    else -> 9 * level - 158
}
