// Stand-in for the Paper server API (org.bukkit.enchantments.Enchantment).
package org.bukkit.enchantments;

import java.util.*;
import org.bukkit.*;

public class Enchantment implements Keyed {
    private static final Map<NamespacedKey, Enchantment> BY_KEY = new LinkedHashMap<>();
    private static final Map<String, Enchantment> BY_NAME = new LinkedHashMap<>();

    /**
     * These 39 fields are the only enchantments in this stub, because each one registers itself
     * when the class loads, so getByKey, getByName and values see only them, whereas on a server
     * they come from its enchantment registry.
     */
    public static final Enchantment PROTECTION = register("protection", "PROTECTION_ENVIRONMENTAL", 4);
    public static final Enchantment FIRE_PROTECTION = register("fire_protection", "PROTECTION_FIRE", 4);
    public static final Enchantment FEATHER_FALLING = register("feather_falling", "PROTECTION_FALL", 4);
    public static final Enchantment BLAST_PROTECTION = register("blast_protection", "PROTECTION_EXPLOSIONS", 4);
    public static final Enchantment PROJECTILE_PROTECTION = register("projectile_protection", "PROTECTION_PROJECTILE", 4);
    public static final Enchantment RESPIRATION = register("respiration", "OXYGEN", 3);
    public static final Enchantment AQUA_AFFINITY = register("aqua_affinity", "WATER_WORKER", 1);
    public static final Enchantment THORNS = register("thorns", "THORNS", 3);
    public static final Enchantment DEPTH_STRIDER = register("depth_strider", "DEPTH_STRIDER", 3);
    public static final Enchantment FROST_WALKER = register("frost_walker", "FROST_WALKER", 2);
    public static final Enchantment BINDING_CURSE = register("binding_curse", "BINDING_CURSE", 1);
    public static final Enchantment SHARPNESS = register("sharpness", "DAMAGE_ALL", 5);
    public static final Enchantment SMITE = register("smite", "DAMAGE_UNDEAD", 5);
    public static final Enchantment BANE_OF_ARTHROPODS = register("bane_of_arthropods", "DAMAGE_ARTHROPODS", 5);
    public static final Enchantment KNOCKBACK = register("knockback", "KNOCKBACK", 2);
    public static final Enchantment FIRE_ASPECT = register("fire_aspect", "FIRE_ASPECT", 2);
    public static final Enchantment LOOTING = register("looting", "LOOT_BONUS_MOBS", 3);
    public static final Enchantment SWEEPING_EDGE = register("sweeping", "SWEEPING_EDGE", 3);
    public static final Enchantment EFFICIENCY = register("efficiency", "DIG_SPEED", 5);
    public static final Enchantment SILK_TOUCH = register("silk_touch", "SILK_TOUCH", 1);
    public static final Enchantment UNBREAKING = register("unbreaking", "DURABILITY", 3);
    public static final Enchantment FORTUNE = register("fortune", "LOOT_BONUS_BLOCKS", 3);
    public static final Enchantment POWER = register("power", "ARROW_DAMAGE", 5);
    public static final Enchantment PUNCH = register("punch", "ARROW_KNOCKBACK", 2);
    public static final Enchantment FLAME = register("flame", "ARROW_FIRE", 1);
    public static final Enchantment INFINITY = register("infinity", "ARROW_INFINITE", 1);
    public static final Enchantment LUCK_OF_THE_SEA = register("luck_of_the_sea", "LUCK", 3);
    public static final Enchantment LURE = register("lure", "LURE", 3);
    public static final Enchantment LOYALTY = register("loyalty", "LOYALTY", 3);
    public static final Enchantment IMPALING = register("impaling", "IMPALING", 5);
    public static final Enchantment RIPTIDE = register("riptide", "RIPTIDE", 3);
    public static final Enchantment CHANNELING = register("channeling", "CHANNELING", 1);
    public static final Enchantment MULTISHOT = register("multishot", "MULTISHOT", 1);
    public static final Enchantment QUICK_CHARGE = register("quick_charge", "QUICK_CHARGE", 3);
    public static final Enchantment PIERCING = register("piercing", "PIERCING", 4);
    public static final Enchantment MENDING = register("mending", "MENDING", 1);
    public static final Enchantment VANISHING_CURSE = register("vanishing_curse", "VANISHING_CURSE", 1);
    public static final Enchantment SOUL_SPEED = register("soul_speed", "SOUL_SPEED", 3);
    public static final Enchantment SWIFT_SNEAK = register("swift_sneak", "SWIFT_SNEAK", 3);

    private final NamespacedKey key;
    private final String name;
    private final int maxLevel;

    protected Enchantment(NamespacedKey key, String name, int maxLevel) {
        this.key = key;
        this.name = name;
        this.maxLevel = maxLevel;
    }

    private static Enchantment register(String key, String legacyName, int maxLevel) {
        Enchantment enchantment = new Enchantment(NamespacedKey.minecraft(key), legacyName, maxLevel);
        BY_KEY.put(enchantment.key, enchantment);
        BY_NAME.put(legacyName, enchantment);
        BY_NAME.putIfAbsent(key.toUpperCase(Locale.ROOT), enchantment);
        return enchantment;
    }

    @Override
    public NamespacedKey getKey() {
        return key;
    }

    /** The legacy Bukkit name, e.g. DAMAGE_ALL for sharpness. */
    @Deprecated
    public String getName() {
        return name;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public int getStartLevel() {
        return 1;
    }

    public static Enchantment getByKey(NamespacedKey key) {
        return BY_KEY.get(key);
    }

    /** By legacy Bukkit name or by key name in upper case (e.g. DAMAGE_ALL or SHARPNESS). */
    @Deprecated
    public static Enchantment getByName(String name) {
        return name == null ? null : BY_NAME.get(name.toUpperCase(Locale.ROOT));
    }

    public static Enchantment[] values() {
        List<Enchantment> values = new ArrayList<>(BY_KEY.values());
        return values.toArray(new Enchantment[0]);
    }

    @Override
    public String toString() {
        return "Enchantment[" + key + ", " + name + "]";
    }
}
