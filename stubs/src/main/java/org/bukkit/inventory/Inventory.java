// Stand-in for the Paper server API (org.bukkit.inventory.Inventory).
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;

public interface Inventory extends Iterable<ItemStack> {
    int getSize();

    int getMaxStackSize();

    ItemStack getItem(int index);

    void setItem(int index, ItemStack item);

    /** Stores the stacks, filling similar stacks first; returns what did not fit by argument index. */
    HashMap<Integer, ItemStack> addItem(ItemStack... items);

    ItemStack[] getContents();

    void setContents(ItemStack[] items);

    ItemStack[] getStorageContents();

    boolean contains(Material material);

    boolean contains(ItemStack item);

    int first(Material material);

    int firstEmpty();

    boolean isEmpty();

    void clear(int index);

    void clear();

    InventoryType getType();

    InventoryHolder getHolder();

    @Override
    ListIterator<ItemStack> iterator();

    /** The block location of a block's inventory, or null. */
    Location getLocation();
}
