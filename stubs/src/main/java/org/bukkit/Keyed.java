// Stand-in for the Paper server API (org.bukkit.Keyed).
package org.bukkit;

public interface Keyed {
    NamespacedKey getKey();
}
