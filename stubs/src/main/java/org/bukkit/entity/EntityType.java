// Stand-in for the Paper server API (org.bukkit.entity.EntityType).
package org.bukkit.entity;

import java.util.Locale;
import org.bukkit.*;

/**
 * Only a subset of Bukkit's constants, and isAlive reads a fixed flag.
 */
public enum EntityType implements Keyed {
    PLAYER(true),
    ZOMBIE(true),
    HUSK(true),
    SKELETON(true),
    WITHER_SKELETON(true),
    CREEPER(true),
    SPIDER(true),
    ENDERMAN(true),
    BLAZE(true),
    WITCH(true),
    SLIME(true),
    PILLAGER(true),
    PIG(true),
    COW(true),
    SHEEP(true),
    CHICKEN(true),
    WOLF(true),
    VILLAGER(true),
    IRON_GOLEM(true),
    ARMOR_STAND(true),
    ARROW(false),
    SPECTRAL_ARROW(false),
    SNOWBALL(false),
    EGG(false),
    ENDER_PEARL(false),
    TRIDENT(false),
    FIREBALL(false),
    SMALL_FIREBALL(false),
    SPLASH_POTION(false),
    THROWN_EXP_BOTTLE(false),
    DROPPED_ITEM(false),
    EXPERIENCE_ORB(false),
    PRIMED_TNT(false),
    UNKNOWN(false);

    private final boolean living;

    EntityType(boolean living) {
        this.living = living;
    }

    public boolean isAlive() {
        return living;
    }

    @Override
    public NamespacedKey getKey() {
        // UNKNOWN yields minecraft:unknown here, while Bukkit throws because that constant has no
        // key.
        String name = switch (this) {
            case DROPPED_ITEM -> "item";
            case PRIMED_TNT -> "tnt";
            case THROWN_EXP_BOTTLE -> "experience_bottle";
            case SPLASH_POTION -> "potion";
            default -> name().toLowerCase(Locale.ROOT);
        };
        return NamespacedKey.minecraft(name);
    }
}
