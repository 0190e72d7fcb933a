// Stand-in for the Paper server API (org.bukkit.persistence.PersistentDataHolder).
package org.bukkit.persistence;

public interface PersistentDataHolder {
    PersistentDataContainer getPersistentDataContainer();
}
