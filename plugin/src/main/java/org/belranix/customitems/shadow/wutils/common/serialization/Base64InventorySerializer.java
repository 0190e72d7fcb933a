/*
 * Turns an inventory into one JSON string and back. Serializing writes the size and each non-empty
 * slot under "items.<slot>" into a YAML document. That text is then encoded as UTF-8 and wrapped
 * in Base64. Deserializing undoes these steps in reverse order and refills a new inventory with no
 * holder, slot by slot.
 */
package org.belranix.customitems.shadow.wutils.common.serialization;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import com.google.gson.*;
import org.bukkit.Bukkit;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.*;

/**
 * Stores an inventory as one Base64 string: its size and its stacks by slot, written as YAML
 * through the stacks' configuration serialization. Reading gives a new holder-less inventory of
 * the same size.
 */
public class Base64InventorySerializer implements JsonSerializer<Inventory>, JsonDeserializer<Inventory> {

    @Override
    public JsonElement serialize(Inventory inventory, Type type, JsonSerializationContext context) {
        YamlConfiguration yaml = new YamlConfiguration();
        // The size is written separately because empty slots are not stored, so the stacks alone
        // cannot give the inventory's size.
        yaml.set("size", inventory.getSize());
        ItemStack[] contents = inventory.getContents();
        for (int slot = 0; slot < contents.length; slot++) {
            // Empty slots write no key. The reader then finds null at that path and leaves the
            // slot empty.
            if (contents[slot] != null) {
                yaml.set("items." + slot, contents[slot]);
            }
        }
        byte[] bytes = yaml.saveToString().getBytes(StandardCharsets.UTF_8);
        return new JsonPrimitive(Base64.getEncoder().encodeToString(bytes));
    }

    @Override
    public Inventory deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        YamlConfiguration yaml = new YamlConfiguration();
        try {
            // Only a YAML parse failure is turned into a JsonParseException. A string that is not
            // valid Base64 fails earlier, with the decoder's IllegalArgumentException.
            yaml.loadFromString(new String(Base64.getDecoder().decode(json.getAsString()), StandardCharsets.UTF_8));
        } catch (InvalidConfigurationException e) {
            throw new JsonParseException("Invalid serialized inventory", e);
        }
        Inventory inventory = Bukkit.createInventory(null, yaml.getInt("size"));
        // The loop is bounded by the new inventory's size, so any stored slot at or beyond that
        // size is ignored.
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = yaml.getItemStack("items." + slot);
            if (item != null) {
                inventory.setItem(slot, item);
            }
        }
        return inventory;
    }

}
