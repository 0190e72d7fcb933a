// Stand-in for the Paper server API (org.bukkit.potion.PotionEffectType).
package org.bukkit.potion;

import java.util.*;
import org.bukkit.*;

public class PotionEffectType implements Keyed {
    private static final Map<NamespacedKey, PotionEffectType> BY_KEY = new LinkedHashMap<>();
    private static final Map<String, PotionEffectType> BY_NAME = new LinkedHashMap<>();

    public static final PotionEffectType SPEED = register(1, "speed", "SPEED");
    public static final PotionEffectType SLOWNESS = register(2, "slowness", "SLOW");
    public static final PotionEffectType HASTE = register(3, "haste", "FAST_DIGGING");
    public static final PotionEffectType MINING_FATIGUE = register(4, "mining_fatigue", "SLOW_DIGGING");
    public static final PotionEffectType STRENGTH = register(5, "strength", "INCREASE_DAMAGE");
    public static final PotionEffectType INSTANT_HEALTH = register(6, "instant_health", "HEAL");
    public static final PotionEffectType INSTANT_DAMAGE = register(7, "instant_damage", "HARM");
    public static final PotionEffectType JUMP_BOOST = register(8, "jump_boost", "JUMP");
    public static final PotionEffectType NAUSEA = register(9, "nausea", "CONFUSION");
    public static final PotionEffectType REGENERATION = register(10, "regeneration", "REGENERATION");
    public static final PotionEffectType RESISTANCE = register(11, "resistance", "DAMAGE_RESISTANCE");
    public static final PotionEffectType FIRE_RESISTANCE = register(12, "fire_resistance", "FIRE_RESISTANCE");
    public static final PotionEffectType WATER_BREATHING = register(13, "water_breathing", "WATER_BREATHING");
    public static final PotionEffectType INVISIBILITY = register(14, "invisibility", "INVISIBILITY");
    public static final PotionEffectType BLINDNESS = register(15, "blindness", "BLINDNESS");
    public static final PotionEffectType NIGHT_VISION = register(16, "night_vision", "NIGHT_VISION");
    public static final PotionEffectType HUNGER = register(17, "hunger", "HUNGER");
    public static final PotionEffectType WEAKNESS = register(18, "weakness", "WEAKNESS");
    public static final PotionEffectType POISON = register(19, "poison", "POISON");
    public static final PotionEffectType WITHER = register(20, "wither", "WITHER");
    public static final PotionEffectType HEALTH_BOOST = register(21, "health_boost", "HEALTH_BOOST");
    public static final PotionEffectType ABSORPTION = register(22, "absorption", "ABSORPTION");
    public static final PotionEffectType SATURATION = register(23, "saturation", "SATURATION");
    public static final PotionEffectType GLOWING = register(24, "glowing", "GLOWING");
    public static final PotionEffectType LEVITATION = register(25, "levitation", "LEVITATION");
    public static final PotionEffectType LUCK = register(26, "luck", "LUCK");
    public static final PotionEffectType UNLUCK = register(27, "unluck", "UNLUCK");
    public static final PotionEffectType SLOW_FALLING = register(28, "slow_falling", "SLOW_FALLING");
    public static final PotionEffectType CONDUIT_POWER = register(29, "conduit_power", "CONDUIT_POWER");
    public static final PotionEffectType DOLPHINS_GRACE = register(30, "dolphins_grace", "DOLPHINS_GRACE");
    public static final PotionEffectType BAD_OMEN = register(31, "bad_omen", "BAD_OMEN");
    public static final PotionEffectType HERO_OF_THE_VILLAGE = register(32, "hero_of_the_village", "HERO_OF_THE_VILLAGE");
    public static final PotionEffectType DARKNESS = register(33, "darkness", "DARKNESS");

    private final int id;
    private final NamespacedKey key;
    private final String name;

    protected PotionEffectType(int id, NamespacedKey key, String name) {
        this.id = id;
        this.key = key;
        this.name = name;
    }

    private static PotionEffectType register(int id, String key, String legacyName) {
        PotionEffectType type = new PotionEffectType(id, NamespacedKey.minecraft(key), legacyName);
        BY_KEY.put(type.key, type);
        BY_NAME.put(legacyName, type);
        BY_NAME.putIfAbsent(key.toUpperCase(Locale.ROOT), type);
        return type;
    }

    @Override
    public NamespacedKey getKey() {
        return key;
    }

    /** The legacy Bukkit name, e.g. SLOW for slowness. */
    public String getName() {
        return name;
    }

    @Deprecated
    public int getId() {
        return id;
    }

    public static PotionEffectType getByKey(NamespacedKey key) {
        return key == null ? null : BY_KEY.get(key);
    }

    /** By legacy Bukkit name or by key name, ignoring case (e.g. SLOW or SLOWNESS). */
    public static PotionEffectType getByName(String name) {
        return name == null ? null : BY_NAME.get(name.toUpperCase(Locale.ROOT));
    }

    public static PotionEffectType[] values() {
        return BY_KEY.values().toArray(new PotionEffectType[0]);
    }

    @Override
    public String toString() {
        return "PotionEffectType[" + id + ", " + name + "]";
    }
}
