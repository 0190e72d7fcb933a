/*
 * Handles spawns from spawners whose block is this custom item. On each spawn it picks a new
 * spawner type by weight and can merge a configured NBT compound into the spawned entity. The
 * Factory reads either a plain list of weighted entries or a section with "spawn" and "nbt" lists.
 */
package org.belranix.customitems.block

import de.tr7zw.nbtapi.NBT
import org.belranix.customitems.shadow.wutils.common.Args
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeFactory
import org.bukkit.configuration.ConfigurationSection
import org.bukkit.entity.EntityType
import org.bukkit.event.EventHandler
import org.bukkit.event.entity.SpawnerSpawnEvent

class RandomSpawnerAttribute(key: String,
                             types: Map<EntityType, Int>,
                             private val nbt: Map<EntityType, String>
) : BlockAttribute<Map<EntityType, Int>>(key, types) {
    @EventHandler(ignoreCancelled = true)
    private fun onCreatureSpawn(event: SpawnerSpawnEvent) {
        if (!item.isCustomItem(event.spawner.block))
            return
        val spawner = event.spawner
        // If no type is picked, the spawn and the spawner are left as they are.
        val entityType = value.weightedRandom<EntityType>() ?: return
        spawner.spawnedType = entityType
        // The NBT lookup uses the entity spawning now, not the type just picked, which only
        // applies to the spawner's later spawns.
        if (event.entityType in nbt) {
            NBT.modify(event.entity) {
                it.mergeCompound(NBT.parseNBT(nbt[event.entityType]!!))
            }
        }
        // Writes the changed spawner state back to the block; without this the new spawned type is
        // not kept.
        event.spawner.update()
    }

    object Factory : AttributeFactory<RandomSpawnerAttribute> {
        override fun create(key: String, config: ConfigurationSection): RandomSpawnerAttribute {
            if (config.isList(key)) {
                val types = config.getStringList(key)
                    .map { Args(it) }
                    .associate { EntityType.valueOf(it[0]) to it[1].toInt() }
                return RandomSpawnerAttribute(key, types, mapOf())
            }

            val section = config.getConfigurationSection(key)
                ?: return RandomSpawnerAttribute(key, mapOf(), mapOf())
            val types = section.getStringList("spawn")
                .map { Args(it) }
                .associate { EntityType.valueOf(it[0]) to it[1].toInt() }
            val nbt = section.getStringList("nbt")
                .map { it.split(":", " ", limit = 2) }
                .associate { EntityType.valueOf(it[0]) to it[1] }
            return RandomSpawnerAttribute(key, types, nbt)
        }
    }
}
