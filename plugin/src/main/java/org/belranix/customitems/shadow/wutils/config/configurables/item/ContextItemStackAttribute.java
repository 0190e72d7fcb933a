package org.belranix.customitems.shadow.wutils.config.configurables.item;

import org.bukkit.inventory.ItemStack;

/** Some transformation to apply to an ItemStack, given an attribute context. */
public interface ContextItemStackAttribute extends ItemStackAttribute {

    /**
     * Calls without a context fall back to ItemAttributeContext.EMPTY, so implementations must
     * handle an empty context.
     */
    @Override
    default void apply(ItemStack item) {
        this.apply(item, ItemAttributeContext.EMPTY);
    }

    void apply(ItemStack item, ItemAttributeContext ctx);
}
