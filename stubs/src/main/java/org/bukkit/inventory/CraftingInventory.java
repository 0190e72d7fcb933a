// Stand-in for the Paper server API (org.bukkit.inventory.CraftingInventory): slot 0 is the
// result, the following slots the grid.
package org.bukkit.inventory;

public interface CraftingInventory extends Inventory {
    ItemStack getResult();

    ItemStack[] getMatrix();

    void setResult(ItemStack newResult);

    void setMatrix(ItemStack[] contents);

    Recipe getRecipe();
}
