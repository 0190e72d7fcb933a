// Stand-in for the Paper server API (org.bukkit.Particle).
package org.bukkit;

/**
 * Only a few particles are defined.
 */
public enum Particle {
    CLOUD,
    FLAME,
    SOUL_FIRE_FLAME,
    HEART,
    CRIT,
    PORTAL,
    END_ROD,
    NOTE,
    TOTEM,
    DRAGON_BREATH,
    SMOKE_NORMAL,
    SMOKE_LARGE,
    EXPLOSION_NORMAL,
    EXPLOSION_LARGE,
    VILLAGER_HAPPY,
    SPELL_WITCH,
    ENCHANTMENT_TABLE,
    WATER_BUBBLE,
    SNOWFLAKE,
    FIREWORKS_SPARK,
    REDSTONE
}
