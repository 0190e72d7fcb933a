// Stand-in for the Paper server API (org.bukkit.inventory.InventoryView).
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;

public abstract class InventoryView {
    public static final int OUTSIDE = -999;

    public abstract Inventory getTopInventory();

    public abstract Inventory getBottomInventory();

    public abstract HumanEntity getPlayer();

    public abstract InventoryType getType();

    public void setItem(int slot, ItemStack item) {
        Inventory inventory = getInventory(slot);
        if (inventory != null) {
            inventory.setItem(convertSlot(slot), item);
        } else if (item != null) {
            getPlayer().getWorld().dropItemNaturally(getPlayer().getLocation(), item);
        }
    }

    public ItemStack getItem(int slot) {
        Inventory inventory = getInventory(slot);
        return inventory == null ? null : inventory.getItem(convertSlot(slot));
    }

    public final ItemStack getCursor() {
        return getPlayer().getItemOnCursor();
    }

    /** The inventory a raw slot belongs to; null for a click outside the window. */
    public Inventory getInventory(int rawSlot) {
        if (rawSlot == OUTSIDE || rawSlot == -1) {
            return null;
        }
        if (rawSlot < 0 || rawSlot >= countSlots()) {
            throw new IllegalArgumentException("Invalid raw slot " + rawSlot);
        }
        return rawSlot < getTopInventory().getSize() ? getTopInventory() : getBottomInventory();
    }

    /** The slot index, in its own inventory, of a raw slot. */
    public int convertSlot(int rawSlot) {
        int numInTop = getTopInventory().getSize();
        if (rawSlot < numInTop) {
            return rawSlot;
        }
        int slot = rawSlot - numInTop;
        if (getType() == InventoryType.CRAFTING || getType() == InventoryType.CREATIVE) {
            if (slot < 4) {
                return 39 - slot;
            } else if (slot > 39) {
                return slot;
            } else {
                slot -= 4;
            }
        }
        return slot >= 27 ? slot - 27 : slot + 9;
    }

    public final InventoryType.SlotType getSlotType(int slot) {
        InventoryType.SlotType type = InventoryType.SlotType.CONTAINER;
        if (slot >= 0 && slot < getTopInventory().getSize()) {
            switch (getType()) {
                case FURNACE, BLAST_FURNACE, SMOKER -> type = slot == 2 ? InventoryType.SlotType.RESULT
                        : slot == 1 ? InventoryType.SlotType.FUEL : InventoryType.SlotType.CRAFTING;
                case BREWING -> type = slot == 3 ? InventoryType.SlotType.FUEL : InventoryType.SlotType.CRAFTING;
                case ENCHANTING, BEACON -> type = InventoryType.SlotType.CRAFTING;
                case WORKBENCH, CRAFTING -> type = slot == 0 ? InventoryType.SlotType.RESULT : InventoryType.SlotType.CRAFTING;
                case ANVIL, MERCHANT -> type = slot == 2 ? InventoryType.SlotType.RESULT : InventoryType.SlotType.CRAFTING;
                default -> {
                }
            }
        } else if (slot < 0) {
            type = InventoryType.SlotType.OUTSIDE;
        } else if (getType() == InventoryType.CRAFTING) {
            if (slot < 9) {
                type = InventoryType.SlotType.ARMOR;
            } else if (slot > 35) {
                type = InventoryType.SlotType.QUICKBAR;
            }
        } else if (slot >= countSlots() - (9 + 4 + 1)) {
            type = InventoryType.SlotType.QUICKBAR;
        }
        return type;
    }

    public void close() {
        getPlayer().closeInventory();
    }

    public int countSlots() {
        return getTopInventory().getSize() + getBottomInventory().getSize();
    }
}
