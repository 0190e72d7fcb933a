// Stand-in for NBT-API (de.tr7zw.nbtapi.iface.ReadableNBT): read access to an NBT compound.
package de.tr7zw.nbtapi.iface;

import java.util.Set;

public interface ReadableNBT {
    /** The string under the key, or "" when missing. */
    String getString(String key);

    /** The number under the key as an int, or 0 when missing. */
    Integer getInteger(String key);

    /** The number under the key as a byte, or 0 when missing. */
    Byte getByte(String key);

    boolean hasTag(String key);

    Set<String> getKeys();
}
