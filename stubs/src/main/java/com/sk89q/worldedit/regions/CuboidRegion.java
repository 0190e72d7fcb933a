// Stand-in for WorldEdit (com.sk89q.worldedit.regions.CuboidRegion).
package com.sk89q.worldedit.regions;

import com.sk89q.worldedit.math.BlockVector3;

import java.util.*;

public class CuboidRegion implements Region {
    private BlockVector3 min;
    private BlockVector3 max;

    public CuboidRegion(BlockVector3 pos1, BlockVector3 pos2) {
        min = BlockVector3.at(Math.min(pos1.x(), pos2.x()), Math.min(pos1.y(), pos2.y()), Math.min(pos1.z(), pos2.z()));
        max = BlockVector3.at(Math.max(pos1.x(), pos2.x()), Math.max(pos1.y(), pos2.y()), Math.max(pos1.z(), pos2.z()));
    }

    @Override
    public BlockVector3 getMinimumPoint() {
        return min;
    }

    @Override
    public BlockVector3 getMaximumPoint() {
        return max;
    }

    @Override
    public void shift(BlockVector3 change) {
        min = min.add(change);
        max = max.add(change);
    }

    public boolean contains(BlockVector3 p) {
        return p.x() >= min.x() && p.x() <= max.x() && p.y() >= min.y() && p.y() <= max.y()
            && p.z() >= min.z() && p.z() <= max.z();
    }

    @Override
    public CuboidRegion clone() {
        return new CuboidRegion(min, max);
    }

    @Override
    public Iterator<BlockVector3> iterator() {
        // Builds the full list of points before iterating, unlike WorldEdit's CuboidRegion, whose
        // iterator makes each point as it goes.
        List<BlockVector3> points = new ArrayList<>();
        for (int x = min.x(); x <= max.x(); x++) {
            for (int y = min.y(); y <= max.y(); y++) {
                for (int z = min.z(); z <= max.z(); z++) {
                    points.add(BlockVector3.at(x, y, z));
                }
            }
        }
        return points.iterator();
    }
}
