// Stand-in for NBT-API (de.tr7zw.nbtapi.NBT).
package de.tr7zw.nbtapi;

import de.tr7zw.nbtapi.iface.*;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.stub.NbtHolder;

import java.util.function.Consumer;

public final class NBT {
    private NBT() {
    }

    /** Parses an SNBT compound such as {@code {Name:"x",Count:3b,List:[1,2],Nested:{a:1.5d}}}. */
    public static ReadWriteNBT parseNBT(String snbt) {
        return NBTContainer.parse(snbt);
    }

    public static void modify(ItemStack item, Consumer<ReadWriteItemNBT> consumer) {
        ItemMeta meta = item.getItemMeta();
        if (meta == null) throw new NbtApiException("The item " + item.getType() + " has no NBT");
        consumer.accept(new NBTContainer(((NbtHolder) meta).nbt()));
        item.setItemMeta(meta);
    }

    public static void modify(Entity entity, Consumer<ReadWriteNBT> consumer) {
        consumer.accept(new NBTContainer(((NbtHolder) entity).nbt()));
    }
}
