// Stand-in for NBT-API (de.tr7zw.nbtapi.iface.ReadWriteItemNBT): the NBT of an item stack.
package de.tr7zw.nbtapi.iface;

public interface ReadWriteItemNBT extends ReadWriteNBT {
}
