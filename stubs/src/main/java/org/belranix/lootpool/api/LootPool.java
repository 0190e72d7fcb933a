// Stand-in for the LootPool plug-in's API (org.belranix.lootpool.api.LootPool).
package org.belranix.lootpool.api;

import org.bukkit.Material;
import org.bukkit.inventory.*;

import java.util.*;
import java.util.concurrent.ThreadLocalRandom;

public interface LootPool {
    List<Loot> getLootList();

    Loot getRandom();

    List<ItemStack> populate(int slots);

    List<ItemStack> populate(Inventory inventory, int slots);

    List<ItemStack> populateRandomly(Inventory inventory, int slots);

    /** An entry picked with chance weight / total weight (entries of weight 0 or less never), or null. */
    static Loot pick(List<Loot> loot) {
        int total = 0;
        for (Loot entry : loot) total += Math.max(0, entry.weight());
        if (total == 0) return null;
        int roll = ThreadLocalRandom.current().nextInt(total);
        for (Loot entry : loot) {
            roll -= Math.max(0, entry.weight());
            if (roll < 0) return entry;
        }
        return null;
    }

    /** One stack per slot: a weighted pick whose copy gets an amount in [minAmount, maxAmount]. */
    static List<ItemStack> populate(List<Loot> loot, int slots) {
        List<ItemStack> stacks = new ArrayList<>();
        for (int i = 0; i < slots; i++) {
            Loot entry = pick(loot);
            if (entry == null) break;
            ItemStack stack = entry.item().clone();
            int max = Math.max(entry.minAmount(), entry.maxAmount());
            stack.setAmount(ThreadLocalRandom.current().nextInt(entry.minAmount(), max + 1));
            stacks.add(stack);
        }
        return stacks;
    }

    /** Puts the stacks of populate(loot, slots) into the inventory's first free slots; returns those placed. */
    static List<ItemStack> populate(List<Loot> loot, Inventory inventory, int slots) {
        return place(populate(loot, slots), inventory, freeSlots(inventory));
    }

    /** Like populate(loot, inventory, slots), but into free slots chosen at random. */
    static List<ItemStack> populateRandomly(List<Loot> loot, Inventory inventory, int slots) {
        List<Integer> free = freeSlots(inventory);
        Collections.shuffle(free);
        return place(populate(loot, slots), inventory, free);
    }

    private static List<Integer> freeSlots(Inventory inventory) {
        List<Integer> free = new ArrayList<>();
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item == null || item.getType() == Material.AIR) free.add(slot);
        }
        return free;
    }

    private static List<ItemStack> place(List<ItemStack> stacks, Inventory inventory, List<Integer> free) {
        List<ItemStack> placed = new ArrayList<>();
        for (int i = 0; i < stacks.size() && i < free.size(); i++) {
            inventory.setItem(free.get(i), stacks.get(i));
            placed.add(stacks.get(i));
        }
        return placed;
    }
}
