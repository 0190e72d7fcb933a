// Stand-in for WorldEdit (com.sk89q.worldedit.regions.Region).
package com.sk89q.worldedit.regions;

import com.sk89q.worldedit.math.BlockVector3;

public interface Region extends Iterable<BlockVector3> {
    BlockVector3 getMinimumPoint();

    BlockVector3 getMaximumPoint();

    /** Moves the region by the given offset. */
    void shift(BlockVector3 change);

    Region clone();
}
