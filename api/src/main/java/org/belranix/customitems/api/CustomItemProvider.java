/*
 * Contract for the registry of custom items, looked up by key string or by matching an item stack;
 * both lookups may return null when nothing matches.
 */
package org.belranix.customitems.api;

import java.util.Set;

import org.bukkit.inventory.ItemStack;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CustomItemProvider {
    @NotNull Set<@NotNull String> getKeys();

    @NotNull Set<@NotNull String> getPaths();

    boolean contains(
        @NotNull String key
    );

    @Nullable CustomItemApi getItem(
        @NotNull String key
    );

    @Nullable CustomItemApi getItem(
        @Nullable ItemStack itemStack
    );
}
