package org.belranix.customitems.shadow.wutils.config.configurables.item;

import org.bukkit.inventory.ItemStack;

/** Superclass for some transformation to apply to an ItemStack. */
public interface ItemStackAttribute {

    /**
     * Changes the given stack in place and returns nothing.
     */
    void apply(ItemStack item);

}
