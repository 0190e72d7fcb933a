// Stand-in for the Paper server API (org.bukkit.inventory.Recipe).
package org.bukkit.inventory;

public interface Recipe {
    ItemStack getResult();
}
