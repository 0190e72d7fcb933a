// Stand-in for the Paper server: the inventory of an anvil block (0 and 1 the inputs, 2 the result).
package org.bukkit.stub;

import org.bukkit.Location;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.*;

public class StubAnvilInventory extends StubInventory implements AnvilInventory {
    private final Location location;
    private String renameText;
    private int repairCost;

    /** The anvil at the location (null for one with no block), opened by the holder. */
    public StubAnvilInventory(InventoryHolder holder, Location location) {
        super(holder, InventoryType.ANVIL, InventoryType.ANVIL.getDefaultSize(), InventoryType.ANVIL.getDefaultTitle());
        this.location = location == null ? null : location.clone();
    }

    @Override
    public Location getLocation() {
        return location == null ? null : location.clone();
    }

    @Override
    public String getRenameText() {
        return renameText;
    }

    /** The text a player typed into the anvil's name field. */
    public void setRenameText(String renameText) {
        this.renameText = renameText;
    }

    @Override
    public int getRepairCost() {
        return repairCost;
    }

    @Override
    public ItemStack getFirstItem() {
        return getItem(0);
    }

    @Override
    public void setFirstItem(ItemStack firstItem) {
        setItem(0, firstItem);
    }

    @Override
    public ItemStack getSecondItem() {
        return getItem(1);
    }

    @Override
    public void setSecondItem(ItemStack secondItem) {
        setItem(1, secondItem);
    }

    @Override
    public ItemStack getResult() {
        return getItem(2);
    }

    @Override
    public void setResult(ItemStack result) {
        setItem(2, result);
    }
}
