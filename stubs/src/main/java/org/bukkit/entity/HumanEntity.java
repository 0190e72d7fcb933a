// Stand-in for the Paper server API (org.bukkit.entity.HumanEntity).
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.inventory.*;

public interface HumanEntity extends LivingEntity, InventoryHolder {
    @Override
    PlayerInventory getInventory();

    /** Opens the inventory (firing InventoryOpenEvent); null when a listener cancels it. */
    InventoryView openInventory(Inventory inventory);

    /** Closes the open inventory, firing InventoryCloseEvent. */
    void closeInventory();

    ItemStack getItemOnCursor();

    void setItemOnCursor(ItemStack item);

    GameMode getGameMode();

    /** The remaining cooldown ticks of the material, 0 when none. */
    int getCooldown(Material material);

    void setCooldown(Material material, int ticks);

    boolean isBlocking();
}
