// Stand-in for the Paper server API (org.bukkit.block.Biome).
package org.bukkit.block;

import java.util.Locale;
import org.bukkit.*;

/**
 * Only some of the game's biomes are listed here; the real type has many more, such as MEADOW.
 */
public enum Biome implements Keyed {
    PLAINS,
    SUNFLOWER_PLAINS,
    SNOWY_PLAINS,
    DESERT,
    SWAMP,
    FOREST,
    BIRCH_FOREST,
    DARK_FOREST,
    TAIGA,
    JUNGLE,
    SAVANNA,
    BADLANDS,
    MUSHROOM_FIELDS,
    RIVER,
    BEACH,
    OCEAN,
    DEEP_OCEAN,
    NETHER_WASTES,
    SOUL_SAND_VALLEY,
    CRIMSON_FOREST,
    WARPED_FOREST,
    BASALT_DELTAS,
    THE_END,
    THE_VOID,
    CUSTOM;

    @Override
    public NamespacedKey getKey() {
        return NamespacedKey.minecraft(name().toLowerCase(Locale.ROOT));
    }
}
