// Stand-in for the Paper server API (org.bukkit.inventory.EquipmentSlot).
package org.bukkit.inventory;

public enum EquipmentSlot {
    HAND,
    OFF_HAND,
    FEET,
    LEGS,
    CHEST,
    HEAD
}
