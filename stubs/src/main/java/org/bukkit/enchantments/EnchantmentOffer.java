// Stand-in for the Paper server API (org.bukkit.enchantments.EnchantmentOffer).
package org.bukkit.enchantments;

/**
 * Unlike Bukkit's class, this stub has no getters or setters, so the offer's values can't be read
 * back.
 */
public class EnchantmentOffer {
    private Enchantment enchantment;
    private int enchantmentLevel;
    private int cost;

    public EnchantmentOffer(Enchantment enchantment, int enchantmentLevel, int cost) {
        this.enchantment = enchantment;
        this.enchantmentLevel = enchantmentLevel;
        this.cost = cost;
    }
}
