// Stand-in for the Paper server API (org.bukkit.inventory.AnvilInventory).
package org.bukkit.inventory;

public interface AnvilInventory extends Inventory {
    /** The text typed into the rename field, or null. */
    String getRenameText();

    int getRepairCost();

    ItemStack getFirstItem();

    void setFirstItem(ItemStack firstItem);

    ItemStack getSecondItem();

    void setSecondItem(ItemStack secondItem);

    ItemStack getResult();

    void setResult(ItemStack result);
}
