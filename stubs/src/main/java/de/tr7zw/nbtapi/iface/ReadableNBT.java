// Stand-in for NBT-API (de.tr7zw.nbtapi.iface.ReadableNBT).
package de.tr7zw.nbtapi.iface;

import java.util.Set;

public interface ReadableNBT {
    /** The string under the key, or "" when missing. */
    String getString(String key);

    Set<String> getKeys();
}
