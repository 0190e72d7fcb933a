// Stand-in for the Paper server API (org.bukkit.inventory.meta.ItemMeta).
package org.bukkit.inventory.meta;

import java.util.*;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.persistence.PersistentDataHolder;

public interface ItemMeta extends Cloneable, ConfigurationSerializable, PersistentDataHolder {

    /** The display name as legacy text, or null. */
    String getDisplayName();

    void setDisplayName(String name);

    boolean hasLore();

    /** A copy of the lore as legacy text lines, or null. */
    List<String> getLore();

    void setLore(List<String> lore);

    /** Paper/Spigot: the lore lines as components, or null. */
    List<BaseComponent[]> getLoreComponents();

    void setLoreComponents(List<BaseComponent[]> lore);

    Map<Enchantment, Integer> getEnchants();

    /** Adds the enchantment; unless ignoreLevelRestriction, only up to its maximum level. */
    boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction);

    void setUnbreakable(boolean unbreakable);

    ItemMeta clone();
}
