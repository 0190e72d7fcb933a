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
    public ItemStack[] getMatrix() {
        return Arrays.copyOfRange(getContents(), 1, getSize());
    }

    @Override
    public void setResult(ItemStack newResult) {
        setItem(0, newResult);
    }

    @Override
    public void setMatrix(ItemStack[] contents) {
        for (int i = 1; i < getSize(); i++) {
            setItem(i, i - 1 < contents.length ? contents[i - 1] : null);
        }
    }

    @Override
    public Recipe getRecipe() {
        return recipe;
    }

    /** The recipe the grid now matches (null for none). */
    public void setRecipe(Recipe recipe) {
        this.recipe = recipe;
    }
}
