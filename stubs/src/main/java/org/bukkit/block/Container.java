// Stand-in for the Paper server API (org.bukkit.block.Container).
package org.bukkit.block;

import org.bukkit.inventory.*;

public interface Container extends BlockState, InventoryHolder {
    /** The live inventory of the placed block. */
    @Override
    Inventory getInventory();
}
