// Stand-in for the Paper server: a dropped item stack lying in a world.
package org.bukkit.stub;

import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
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
    public void setItemStack(ItemStack stack) {
        this.itemStack = stack.clone();
    }

    @Override
    public int getPickupDelay() {
        return pickupDelay;
    }

    @Override
    public void setPickupDelay(int delay) {
        this.pickupDelay = delay;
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
    public UUID getThrower() {
        return thrower;
    }

    @Override
    public void setThrower(UUID uuid) {
        this.thrower = uuid;
    }

    @Override
    public String getName() {
        return getCustomName() != null ? getCustomName() : "Item";
    }
}
