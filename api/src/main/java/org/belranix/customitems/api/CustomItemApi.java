/*
 * Contract for one custom item type: its key, creating or stamping item stacks for an optional
 * player, recognising stacks and blocks as this item, and searching inventories for matching
 * stacks, where the single-stack lookups may return null.
 */
package org.belranix.customitems.api;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CustomItemApi {
    @NotNull String getKey();

    @NotNull ItemStack createItemStack(
        @Nullable Player player
    );

    void applyItemStack(
        @NotNull ItemStack itemStack,
        @Nullable Player player
    );

    boolean isCustomItem(
        @Nullable ItemStack itemStack
    );

    boolean isCustomItem(
        @NotNull Block block
    );

    @Nullable ItemStack getItem(
        @NotNull Inventory inventory
    );

    @Nullable ItemStack getItem(
        @NotNull PlayerInventory inventory
    );

    @NotNull List<@NotNull ItemStack> getItems(
        @NotNull Inventory inventory
    );
}
