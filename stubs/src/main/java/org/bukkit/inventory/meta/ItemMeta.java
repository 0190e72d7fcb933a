// Stand-in for the Paper server API (org.bukkit.inventory.meta.ItemMeta): name, lore, enchantments
// and persistent data of a stack. Names and lore are legacy strings (section-sign codes); the
// component forms (bungeecord-chat) are the same text. The stand-in is org.bukkit.stub.StubItemMeta.
package org.bukkit.inventory.meta;

import java.util.List;
import java.util.Map;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.persistence.PersistentDataHolder;

public interface ItemMeta extends Cloneable, ConfigurationSerializable, PersistentDataHolder {
    boolean hasDisplayName();

    /** The display name as legacy text, or null. */
    String getDisplayName();

    void setDisplayName(String name);

    /** Spigot/Paper: the display name as components, or null. */
    BaseComponent[] getDisplayNameComponent();

    void setDisplayNameComponent(BaseComponent[] component);

    boolean hasLore();

    /** A copy of the lore as legacy text lines, or null. */
    List<String> getLore();

    void setLore(List<String> lore);

    /** Paper/Spigot: the lore lines as components, or null. */
    List<BaseComponent[]> getLoreComponents();

    void setLoreComponents(List<BaseComponent[]> lore);

    boolean hasEnchants();

    boolean hasEnchant(Enchantment ench);

    int getEnchantLevel(Enchantment ench);

    Map<Enchantment, Integer> getEnchants();

    /** Adds the enchantment; unless ignoreLevelRestriction, only up to its maximum level. */
    boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction);

    boolean removeEnchant(Enchantment ench);

    boolean isUnbreakable();

    void setUnbreakable(boolean unbreakable);

    ItemMeta clone();
}
