// Stand-in for NBT-API (de.tr7zw.nbtapi.iface.ReadWriteNBT).
package de.tr7zw.nbtapi.iface;

public interface ReadWriteNBT extends ReadableNBT {
    /**
     * Copies every tag of the other compound into this one: nested compounds are merged key by key,
     * any other value overwrites the tag of the same name.
     */
    void mergeCompound(ReadableNBT other);
}
