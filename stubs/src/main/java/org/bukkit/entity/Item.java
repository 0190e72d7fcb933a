// Stand-in for the Paper server API (org.bukkit.entity.Item): a dropped item stack in a world.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.inventory.ItemStack;

public interface Item extends Entity {
    ItemStack getItemStack();

    void setItemStack(ItemStack stack);

    int getPickupDelay();

    void setPickupDelay(int delay);

    /** The only player who may pick this item up, or null for anyone. */
    UUID getOwner();

    void setOwner(UUID owner);

    UUID getThrower();

    void setThrower(UUID uuid);
}
