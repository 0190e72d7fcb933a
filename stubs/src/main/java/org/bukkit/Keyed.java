// Stand-in for the Paper server API (org.bukkit.Keyed): an object identified by a NamespacedKey.
package org.bukkit;

public interface Keyed {
    NamespacedKey getKey();
}
