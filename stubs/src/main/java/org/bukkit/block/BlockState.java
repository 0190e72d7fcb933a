// Stand-in for the Paper server API (org.bukkit.block.BlockState).
package org.bukkit.block;

import org.bukkit.*;
import org.bukkit.block.data.BlockData;

public interface BlockState {
    Block getBlock();

    Material getType();

    void setType(Material type);

    World getWorld();

    int getX();

    int getY();

    int getZ();

    Location getLocation();

    /** Writes this snapshot to the world if the block still has the snapshot's type. */
    boolean update();

    /** Writes this snapshot; with force, also when the block's type has changed since. */
    boolean update(boolean force);
}
