// Stand-in for the Paper server API (org.bukkit.block.Furnace).
package org.bukkit.block;

public interface Furnace extends Container {
    /** Paper: how fast the furnace cooks, 1.0 being the normal speed. */
    double getCookSpeedMultiplier();

    void setCookSpeedMultiplier(double multiplier);
}
