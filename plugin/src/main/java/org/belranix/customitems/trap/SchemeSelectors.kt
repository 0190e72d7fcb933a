/*
 * Maps selector config keys to factories that build the matching scheme selector from a config
 * section. Scheme's factory hands this map to the attribute container, so only these four keys
 * become selectors. Biomes, dimensions and blocks are read as enum sets; worlds are looked up by
 * name on the running server.
 */
package org.belranix.customitems.trap

import org.belranix.customitems.shadow.wutils.common.config.ConfigUtils
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeFactory
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeMap
import org.bukkit.Bukkit
import org.bukkit.Material
import org.bukkit.World
import org.bukkit.block.Biome

val SCHEME_SELECTOR_MAP = AttributeMap(
    mapOf(
        "biomes" to AttributeFactory { key, config ->
            val biomes = ConfigUtils.getEnumSet(config, key, Biome::class.java)
            BiomeSchemeSelector(key, biomes)
        },
        "worlds" to AttributeFactory { key, config ->
            val worldNames = config.getStringList(key)
            // Unknown world names are skipped
            val worlds = worldNames.mapNotNull { name -> Bukkit.getWorld(name) }.toSet()

            WorldSchemeSelector(key, worlds)
        },
        "dimensions" to AttributeFactory { key, config ->
            val dimensions = ConfigUtils.getEnumSet(config, key, World.Environment::class.java)
            DimensionSchemeSelector(key, dimensions)
        },
        "blocks" to AttributeFactory { key, config ->
            val blocks = ConfigUtils.getEnumSet(config, key, Material::class.java)
            BlockSchemeSelector(key, blocks)
        }
    )
)
