package org.belranix.customitems.shadow.wutils.common.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public final class InventoryUtils {

    private InventoryUtils() {
    }

    /**
     * Adds the stack to the player's inventory and drops what does not fit at the player's feet.
     */
    public static void addOrDrop(Player player, ItemStack item) {
        for (ItemStack leftover : player.getInventory().addItem(item).values()) {
            player.getWorld().dropItemNaturally(player.getLocation(), leftover);
        }
    }

}
