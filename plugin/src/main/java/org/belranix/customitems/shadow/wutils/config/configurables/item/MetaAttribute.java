/*
 * Item transformations that work on ItemMeta; apply(ItemStack) passes the stack through editMeta
 * into apply(ItemMeta).
 */
package org.belranix.customitems.shadow.wutils.config.configurables.item;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public interface MetaAttribute extends ItemStackAttribute {

    @Override
    default void apply(ItemStack item) {
        item.editMeta(this::apply);
    }

    void apply(ItemMeta meta);

}
