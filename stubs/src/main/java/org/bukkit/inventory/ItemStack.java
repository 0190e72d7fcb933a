// Stand-in for the Paper server API (org.bukkit.inventory.ItemStack).
package org.bukkit.inventory;

import java.util.*;
import java.util.function.Consumer;
import org.bukkit.Material;
import org.bukkit.configuration.serialization.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.stub.StubItemMeta;

@SerializableAs("ItemStack")
public class ItemStack implements Cloneable, ConfigurationSerializable {
    static {
        ConfigurationSerialization.registerClass(ItemStack.class);
        ConfigurationSerialization.registerClass(StubItemMeta.class);
    }

    private Material type = Material.AIR;
    private int amount = 0;
    private StubItemMeta meta = null;

    protected ItemStack() {
    }

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        setAmount(amount);
    }

    public ItemStack(ItemStack stack) {
        this.type = stack.getType();
        this.amount = stack.getAmount();
        if (stack.meta != null) {
            this.meta = stack.meta.clone();
        }
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
        if (meta != null) {
            meta = StubItemMeta.forMaterial(type, meta);
        }
    }

    public int getAmount() {
        return amount;
    }

    /** Sets the amount; 0 or less makes this an empty (air) stack. */
    public void setAmount(int amount) {
        if (amount <= 0) {
            this.type = Material.AIR;
            this.amount = 0;
            this.meta = null;
            return;
        }
        this.amount = amount;
    }

    /** Paper: whether this is air or has no items. */
    public boolean isEmpty() {
        return type.isAir() || amount <= 0;
    }

    public int getMaxStackSize() {
        return type.getMaxStackSize();
    }

    /** A copy of the meta, or null for air. */
    public ItemMeta getItemMeta() {
        if (type.isAir()) {
            return null;
        }
        return meta == null ? StubItemMeta.forMaterial(type, null) : meta.clone();
    }

    public boolean hasItemMeta() {
        return meta != null && !meta.isEmpty();
    }

    /** Stores a copy of the meta (null clears it); false for air. */
    public boolean setItemMeta(ItemMeta itemMeta) {
        if (itemMeta == null) {
            meta = null;
            return true;
        }
        if (type.isAir()) {
            return false;
        }
        meta = StubItemMeta.forMaterial(type, (StubItemMeta) itemMeta);
        return true;
    }

    /** Paper: edits a copy of the meta and stores it back; false for air. */
    public boolean editMeta(Consumer<? super ItemMeta> consumer) {
        ItemMeta itemMeta = getItemMeta();
        if (itemMeta == null) {
            return false;
        }
        consumer.accept(itemMeta);
        return setItemMeta(itemMeta);
    }

    /** Paper: edits a copy of the meta as the given meta type and stores it back. */
    public <M extends ItemMeta> boolean editMeta(Class<M> metaClass, Consumer<? super M> consumer) {
        ItemMeta itemMeta = getItemMeta();
        if (!metaClass.isInstance(itemMeta)) {
            return false;
        }
        consumer.accept(metaClass.cast(itemMeta));
        return setItemMeta(itemMeta);
    }

    public Map<Enchantment, Integer> getEnchantments() {
        return meta == null ? Map.of() : meta.getEnchants();
    }

    /** Same type and meta, whatever the amounts. */
    public boolean isSimilar(ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (stack == this) {
            return true;
        }
        if (type != stack.getType()) {
            return false;
        }
        boolean hasMeta = hasItemMeta();
        if (hasMeta != stack.hasItemMeta()) {
            return false;
        }
        return !hasMeta || meta.equals(stack.meta);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemStack stack)) {
            return false;
        }
        return amount == stack.getAmount() && isSimilar(stack);
    }

    @Override
    public int hashCode() {
        int hash = 1;
        hash = hash * 31 + type.hashCode();
        hash = hash * 31 + amount;
        hash = hash * 31 + (hasItemMeta() ? meta.hashCode() : 0);
        return hash;
    }

    @Override
    public ItemStack clone() {
        try {
            ItemStack stack = (ItemStack) super.clone();
            if (meta != null) {
                stack.meta = meta.clone();
            }
            return stack;
        } catch (CloneNotSupportedException e) {
            throw new Error(e);
        }
    }

    @Override
    public Map<String, Object> serialize() {
        // Writes no data-version key, unlike Bukkit, which also stores one beside type, amount and
        // meta.
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("type", type.name());
        if (amount != 1) {
            result.put("amount", amount);
        }
        if (hasItemMeta()) {
            result.put("meta", meta.clone());
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public static ItemStack deserialize(Map<String, Object> args) {
        Material type = Material.getMaterial(String.valueOf(args.get("type")));
        if (type == null) {
            throw new IllegalArgumentException("Unknown material " + args.get("type"));
        }
        int amount = args.containsKey("amount") ? ((Number) args.get("amount")).intValue() : 1;
        ItemStack result = new ItemStack(type, amount);
        Object raw = args.get("meta");
        if (raw instanceof ItemMeta itemMeta) {
            result.setItemMeta(itemMeta);
        } else if (raw instanceof Map<?, ?> map) {
            result.setItemMeta(StubItemMeta.deserialize((Map<String, Object>) map));
        }
        return result;
    }

    @Override
    public String toString() {
        return "ItemStack{" + type.name() + " x " + amount + (hasItemMeta() ? ", " + meta : "") + "}";
    }
}
