// Stand-in for the Paper server API (org.bukkit.entity.HumanEntity): the members called.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends LivingEntity, InventoryHolder {
    @Override
    PlayerInventory getInventory();

    /** Opens the inventory (firing InventoryOpenEvent); null when a listener cancels it. */
    InventoryView openInventory(Inventory inventory);

    /** Closes the open inventory, firing InventoryCloseEvent. */
    void closeInventory();

    /** The open view; the player's own inventory (with its crafting grid) when none is open. */
    InventoryView getOpenInventory();

    ItemStack getItemOnCursor();

    void setItemOnCursor(ItemStack item);

    GameMode getGameMode();

    void setGameMode(GameMode mode);

    /** The remaining cooldown ticks of the material, 0 when none. */
    int getCooldown(Material material);

    boolean hasCooldown(Material material);

    void setCooldown(Material material, int ticks);

    boolean isHandRaised();

    boolean isBlocking();
}
