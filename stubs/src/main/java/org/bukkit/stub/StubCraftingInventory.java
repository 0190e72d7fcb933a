// Stand-in for the Paper server: a crafting grid (slot 0 the result, then the grid).
package org.bukkit.stub;

import java.util.Arrays;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.*;

public class StubCraftingInventory extends StubInventory implements CraftingInventory {
    private Recipe recipe;

    public StubCraftingInventory(InventoryHolder holder, InventoryType type) {
        super(holder, type, type.getDefaultSize(), type.getDefaultTitle());
    }

    @Override
    public ItemStack getResult() {
        return getItem(0);
    }

    @Override
    public void setResult(ItemStack newResult) {
        setItem(0, newResult);
    }

    @Override
    public Recipe getRecipe() {
        return recipe;
    }

}
