// Stand-in for the Paper server API (org.bukkit.persistence.PersistentDataAdapterContext).
package org.bukkit.persistence;

public interface PersistentDataAdapterContext {
}
