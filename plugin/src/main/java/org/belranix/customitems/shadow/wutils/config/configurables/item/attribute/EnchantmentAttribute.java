/*
 * Holds a set of enchantment and level pairs read from config and writes them into item meta. The
 * factory builds the set from either a section or a string list, resolving each name through
 * getEnchantment, and apply adds every pair to the meta in set order.
 */
package org.belranix.customitems.shadow.wutils.config.configurables.item.attribute;

import java.util.*;

import org.belranix.customitems.shadow.wutils.config.configurables.attribute.*;
import org.belranix.customitems.shadow.wutils.config.configurables.item.*;
import org.bukkit.NamespacedKey;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The enchantments of an item, added regardless of the usual level limits.
 */
public class EnchantmentAttribute extends AttributeBase<Set<EnchantmentAttribute.EnchantmentData>>
        implements MetaAttribute {

    public EnchantmentAttribute(String key, Set<EnchantmentData> value) {
        super(key, value);
    }

    public EnchantmentAttribute(EnchantmentData data) {
        // Set.of gives an immutable one-element set, matching the unmodifiable set the factory
        // builds.
        this(ItemAttribute.ENCHANTMENTS.getKey(), Set.of(data));
    }

    @Override
    public void apply(ItemMeta meta) {
        for (EnchantmentData data : this.getValue()) {
            // The third argument, true, is what lifts the level restriction.
            meta.addEnchant(data.enchantment(), data.level(), true);
        }
    }

    public record EnchantmentData(Enchantment enchantment, int level) {
    }

    /**
     * Reads a section of names to levels ("sharpness: 2") or a list of "name [level]" entries
     * ("SHARPNESS 2"); names are enchantment keys in any case, the level defaults to 1 and an
     * unknown name throws.
     */
    public static final class Factory implements AttributeFactory<EnchantmentAttribute> {
        @Override
        public EnchantmentAttribute create(String key, ConfigurationSection config) {
            Set<EnchantmentData> enchantments = new LinkedHashSet<>();
            ConfigurationSection section = config.getConfigurationSection(key);
            if (section != null) {
                for (String name : section.getKeys(false)) {
                    // Falls back to level 1 when the value under the name is not a number.
                    enchantments.add(new EnchantmentData(getEnchantment(name), section.getInt(name, 1)));
                }
            } else {
                for (String entry : config.getStringList(key)) {
                    // Splits on runs of spaces or colons, so "SHARPNESS 2", "sharpness:2" and
                    // "sharpness: 2" all give [SHARPNESS, 2]; a non-numeric level throws
                    // NumberFormatException.
                    String[] args = entry.trim().split("[\\s:]+");
                    int level = args.length > 1 ? Integer.parseInt(args[1]) : 1;
                    enchantments.add(new EnchantmentData(getEnchantment(args[0]), level));
                }
            }
            // Records compare by enchantment and level, so identical entries collapse, but the
            // same enchantment at two levels is kept twice.
            return new EnchantmentAttribute(key, Collections.unmodifiableSet(enchantments));
        }

        private static Enchantment getEnchantment(String name) {
            // Names resolve only in the minecraft namespace and are lower-cased first: "Sharpness"
            // becomes minecraft:sharpness.
            Enchantment enchantment = Enchantment.getByKey(NamespacedKey.minecraft(name.toLowerCase(Locale.ROOT)));
            if (enchantment == null) {
                throw new IllegalArgumentException("Unknown enchantment: " + name);
            }
            return enchantment;
        }
    }
}
