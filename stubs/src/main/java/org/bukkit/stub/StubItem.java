// Stand-in for the Paper server.
package org.bukkit.stub;

import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

public class StubItem extends StubEntity implements Item {
    private ItemStack itemStack;
    private int pickupDelay = 10;
    private UUID owner;
    private UUID thrower;

    public StubItem(Location location, ItemStack itemStack) {
        super(EntityType.DROPPED_ITEM, location);
        this.itemStack = itemStack.clone();
    }

    @Override
    public ItemStack getItemStack() {
        return itemStack;
    }

    @Override
    public UUID getOwner() {
        return owner;
    }

    @Override
    public void setOwner(UUID owner) {
        this.owner = owner;
    }

    @Override
    public String getName() {
        return getCustomName() != null ? getCustomName() : "Item";
    }
}
