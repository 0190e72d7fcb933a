/*
 * Contract for tracking which world blocks hold a custom item: test a block, look up its item
 * (null when none), record a placement and clear one on break.
 */
package org.belranix.customitems.api;

import org.bukkit.block.Block;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CustomBlockRegistry {
    boolean isCustomBlock(
        @NotNull Block block
    );

    @Nullable CustomItemApi getBlock(
        @NotNull Block block
    );

    void placeBlock(
        @NotNull Block block,
        @NotNull CustomItemApi customItem
    );

    void breakBlock(
        @NotNull Block block
    );
}
