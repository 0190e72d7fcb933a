// Stand-in for NBT-API (de.tr7zw.nbtapi.iface.ReadWriteItemNBT).
package de.tr7zw.nbtapi.iface;

public interface ReadWriteItemNBT extends ReadWriteNBT {
}
