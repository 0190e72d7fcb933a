/*
 * Pairs a custom-item key with a fallback Loot and serves them as a one-entry loot pool. Each
 * lookup asks the globally registered item provider for the key. The populate methods then pass
 * that single resolved entry to LootPool's static helpers.
 */
package org.belranix.customitems;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.belranix.customitems.api.CustomItemApi;
import org.belranix.customitems.api.CustomItemsApi;
import org.belranix.lootpool.api.Loot;
import org.belranix.lootpool.api.LootPool;
import org.bukkit.NamespacedKey;
import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public record CustomKeyedLoot(
    @NotNull String key,
    @NotNull Loot loot
) implements ConfigurationSerializable, LootPool {
    public CustomKeyedLoot(
        @NotNull CustomKeyedLoot customKeyedLoot
    ) {
        this(customKeyedLoot.key(), customKeyedLoot.loot());
    }

    /**
     * Builds through deserialize and then the copy constructor, because a record's non-canonical
     * constructor must start by calling another constructor.
     */
    public CustomKeyedLoot(
        @NotNull Map<String, Object> args
    ) {
        this(CustomKeyedLoot.deserialize(args));
    }

    @Override
    public @NotNull Map<String, Object> serialize() {
        var data = new HashMap<String, Object>();
        data.put("key", key);
        data.put("loot", loot);
        return data;
    }

    /**
     * Reads back the two names that serialize writes; a value of another type makes its cast throw
     * ClassCastException.
     */
    public static @NotNull CustomKeyedLoot deserialize(
        @NotNull Map<String, Object> args
    ) {
        return new CustomKeyedLoot(
            (String)args.get("key"),
            (Loot)args.get("loot")
        );
    }

    /**
     * Reads the provider from CustomItemsApi on every call, so setProvider must have run first.
     */
    public @Nullable CustomItemApi getCustomItem() {
        return CustomItemsApi.getProvider().getItem(key);
    }

    /**
     * A found item gives a freshly created stack, built with no player, keeping the stored weight
     * and amounts; an unknown key returns the stored loot unchanged.
     */
    public @NotNull Loot getLoot() {
        final var item = this.getCustomItem();
        if (item == null) {
            return loot;
        }
        return new Loot(
            item.createItemStack(null),
            loot.weight(),
            loot.minAmount(),
            loot.maxAmount()
        );
    }

    @Override
    public @NotNull List<@NotNull Loot> getLootList() {
        return List.of(this.getLoot());
    }

    @Override
    public @NotNull Loot getRandom() {
        return this.getLoot();
    }

    @Override
    public @NotNull List<@NotNull ItemStack> populate(int slots) {
        return LootPool.populate(this.getLootList(), slots);
    }

    @Override
    public @NotNull List<@NotNull ItemStack> populate(
        @NotNull Inventory inventory,
        int slots
    ) {
        return LootPool.populate(this.getLootList(), inventory, slots);
    }

    @Override
    public @NotNull List<@NotNull ItemStack> populateRandomly(
        @NotNull Inventory inventory,
        int slots
    ) {
        return LootPool.populateRandomly(this.getLootList(), inventory, slots);
    }

    /**
     * A key of chest_common becomes lootpool:chest_common.
     */
    public @NotNull NamespacedKey getKey() {
        return NamespacedKey.fromString("lootpool:" + key);
    }
}
