// Stand-in for the Paper server API (org.bukkit.entity.Item).
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.inventory.ItemStack;

public interface Item extends Entity {
    ItemStack getItemStack();

    /** The only player who may pick this item up, or null for anyone. */
    UUID getOwner();

    void setOwner(UUID owner);
}
