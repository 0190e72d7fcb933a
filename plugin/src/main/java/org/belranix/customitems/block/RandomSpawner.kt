/*
 * Makes a custom spawner block pick a weighted random mob type for each spawn event. The factory
 * reads config lines of the form type:weight, and the handler redraws the type on every spawn.
 */
package org.belranix.customitems.block

import org.belranix.customitems.shadow.wutils.common.Args
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.Attribute
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeFactory
import org.bukkit.configuration.ConfigurationSection
import org.bukkit.entity.EntityType
import org.bukkit.event.EventHandler
import org.bukkit.event.entity.SpawnerSpawnEvent

class RandomSpawner(key: String, types: Map<EntityType, Int>): BlockAttribute<Map<EntityType, Int>>(key, types) {
    @EventHandler(ignoreCancelled = true)
    private fun onCreatureSpawn(event: SpawnerSpawnEvent) {
        if (!item.isCustomItem(event.spawner.block))
            return
        val spawner = event.spawner
        // An empty map, or one whose total weight is zero, returns here and leaves the spawner's
        // type unchanged.
        val type = value.weightedRandom() ?: return

        spawner.spawnedType = type
        // update writes the changed spawner state back to the block.
        event.spawner.update()
    }

    object Factory: AttributeFactory<Attribute<*>> {
        override fun create(key: String, config: ConfigurationSection): Attribute<*> {
            // Unknown type names or non-integer weights throw, and a repeated type keeps its last
            // weight.
            val types = config.getStringList(key)
                .map { Args(it, ":") }
                .associate { EntityType.valueOf(it[0]) to it[1].toInt() }

            return RandomSpawner(key, types)
        }
    }
}
