// Stand-in for the LootPool plug-in's API (org.belranix.lootpool.api.Loot).
package org.belranix.lootpool.api;

import org.bukkit.configuration.serialization.*;
import org.bukkit.inventory.ItemStack;

import java.util.*;

public record Loot(ItemStack item, int weight, int minAmount, int maxAmount) implements ConfigurationSerializable {
    static {
        ConfigurationSerialization.registerClass(Loot.class);
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("item", item);
        data.put("weight", weight);
        data.put("min-amount", minAmount);
        data.put("max-amount", maxAmount);
        return data;
    }

    public static Loot deserialize(Map<String, Object> args) {
        return new Loot(
            (ItemStack) args.get("item"),
            ((Number) args.get("weight")).intValue(),
            ((Number) args.get("min-amount")).intValue(),
            ((Number) args.get("max-amount")).intValue()
        );
    }
}
