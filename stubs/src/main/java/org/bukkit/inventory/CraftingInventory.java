// Stand-in for the Paper server API (org.bukkit.inventory.CraftingInventory).
package org.bukkit.inventory;

public interface CraftingInventory extends Inventory {
    ItemStack getResult();

    void setResult(ItemStack newResult);

    Recipe getRecipe();
}
