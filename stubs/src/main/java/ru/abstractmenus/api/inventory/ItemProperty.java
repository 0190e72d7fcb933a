// Stand-in for AbstractMenus (ru.abstractmenus.api.inventory.ItemProperty).
package ru.abstractmenus.api.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public interface ItemProperty {
    /** Whether the property may change the item's material. */
    boolean canReplaceMaterial();

    /** Whether the menu sets the given meta on the item after apply. */
    boolean isApplyMeta();

    void apply(ItemStack item, ItemMeta meta, Player player, Menu menu);
}
