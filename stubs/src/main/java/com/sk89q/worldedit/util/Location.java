// Stand-in for WorldEdit (com.sk89q.worldedit.util.Location).
package com.sk89q.worldedit.util;

import com.sk89q.worldedit.extent.Extent;
import com.sk89q.worldedit.math.Vector3;

public class Location {
    private final Extent extent;
    /**
     * Holds no yaw or pitch, unlike WorldEdit's Location.
     */
    private final Vector3 position;

    public Location(Extent extent, Vector3 position) {
        this.extent = extent;
        this.position = position;
    }

    public Extent getExtent() {
        return extent;
    }

    public Vector3 toVector() {
        return position;
    }
}
