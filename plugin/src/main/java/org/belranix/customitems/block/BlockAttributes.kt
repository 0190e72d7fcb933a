/*
 * Registers the block attribute factories under their config keys, with one factory per key. It
 * also supplies two helpers for integer-weighted maps. One draws a key at random in proportion to
 * its weight, and the other turns each weight into its share of the total.
 */
package org.belranix.customitems.block

import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeFactory
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeMap
import kotlin.random.Random

/**
 * String-valued entries use !!, so a missing or non-string value throws. getDouble and getBoolean
 * fall back to 0.0 and false instead.
 */
val BLOCK_ATTRIBUTE_MAP = AttributeMap(
    mapOf(
        "break-drop"        to AttributeFactory { key, config -> BreakDropAttribute  (key, config.getString(key)!!)        },
        "drop-drop"         to AttributeFactory { key, config -> DropDropAttribute   (key, config.getString(key)!!)        },
        "break-magnet"      to AttributeFactory { key, config -> BreakMagnetAttribute(key, config.getString(key)!!)        },
        "burn-drop"         to AttributeFactory { key, config -> BurnDropAttribute   (key, config.getString(key)!!)        },
        "explode-drop"      to AttributeFactory { key, config -> ExplodeDropAttribute(key, config.getString(key)!!)        },
        "furnace-speed"     to AttributeFactory { key, config -> FurnaceSpeedAttribute(key, config.getDouble(key))          },
        "unbreakable-anvil" to AttributeFactory { key, config -> UnbreakableAnvilAttribute(key, config.getBoolean(key))    },
        "disable-physics"   to AttributeFactory { key, config -> DisablePhysicsAttribute(key, config.getBoolean(key))      },
        "random-spawner"    to RandomSpawnerAttribute.Factory,
    )
)

fun <K> Map<K, Int>.weightedRandom(): K? {
    if (this.isEmpty()) return null
    val totalWeight = this.values.sum()
    if (totalWeight <= 0) return null

    // With weights {A=2, B=3} the draw is 0 to 4. A draw of 0 or 1 returns A, and 2 to 4 return B
    // after 2 is subtracted.
    var randomWeight = Random.nextInt(totalWeight)
    for ((key, weight) in this) {
        if (weight <= 0) continue
        if (randomWeight < weight) return key
        randomWeight -= weight
    }
    return null
}

val <K> Map<K, Int>.percentage: Map<K, Double>
    get() {
        // {A=1, B=3} gives A=0.25 and B=0.75. A zero total gives NaN or infinite values.
        return this
            .map { (key, value) -> key to value / this.values.sum().toDouble() }
            .toMap()
    }
