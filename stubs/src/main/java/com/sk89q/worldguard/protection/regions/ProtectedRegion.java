// Stand-in for WorldGuard (com.sk89q.worldguard.protection.regions.ProtectedRegion).
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.math.BlockVector3;

import java.util.Locale;

public abstract class ProtectedRegion {
    private final String id;
    protected final BlockVector3 min;
    protected final BlockVector3 max;

    protected ProtectedRegion(String id, BlockVector3 min, BlockVector3 max) {
        // No id check here; WorldGuard rejects an invalid id with IllegalArgumentException.
        this.id = id.toLowerCase(Locale.ROOT);
        this.min = min;
        this.max = max;
    }

    public String getId() {
        return id;
    }

    public BlockVector3 getMinimumPoint() {
        return min;
    }

    public BlockVector3 getMaximumPoint() {
        return max;
    }

    public boolean contains(BlockVector3 p) {
        return p.x() >= min.x() && p.x() <= max.x() && p.y() >= min.y() && p.y() <= max.y()
            && p.z() >= min.z() && p.z() <= max.z();
    }

    /** Whether the two boxes share at least one block. */
    public boolean intersects(ProtectedRegion other) {
        return min.x() <= other.max.x() && other.min.x() <= max.x()
            && min.y() <= other.max.y() && other.min.y() <= max.y()
            && min.z() <= other.max.z() && other.min.z() <= max.z();
    }

    @Override
    public String toString() {
        return id;
    }
}
