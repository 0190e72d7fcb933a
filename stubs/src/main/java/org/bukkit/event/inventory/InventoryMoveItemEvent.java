// Stand-in for the Paper server API (org.bukkit.event.inventory.InventoryMoveItemEvent).
package org.bukkit.event.inventory;

import org.bukkit.event.*;
import org.bukkit.inventory.*;

public class InventoryMoveItemEvent extends Event implements Cancellable {
    private boolean cancelled;
    private final Inventory sourceInventory;
    private final Inventory destinationInventory;
    private ItemStack itemStack;
    private final boolean didSourceInitiate;

    public InventoryMoveItemEvent(Inventory sourceInventory, ItemStack itemStack, Inventory destinationInventory, boolean didSourceInitiate) {
        this.sourceInventory = sourceInventory;
        this.itemStack = itemStack;
        this.destinationInventory = destinationInventory;
        this.didSourceInitiate = didSourceInitiate;
    }

    public Inventory getSource() {
        return sourceInventory;
    }

    public ItemStack getItem() {
        return itemStack.clone();
    }

    public void setItem(ItemStack itemStack) {
        // A null stack fails here with a NullPointerException, unlike Paper, which rejects it with
        // an IllegalArgumentException.
        this.itemStack = itemStack.clone();
    }

    public Inventory getDestination() {
        return destinationInventory;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
