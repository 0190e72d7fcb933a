// Stand-in for WorldEdit (com.sk89q.worldedit.math.Vector3).
package com.sk89q.worldedit.math;

public record Vector3(double x, double y, double z) {
    public static Vector3 at(double x, double y, double z) {
        return new Vector3(x, y, z);
    }

    /** The block holding this point (coordinates rounded down). */
    public BlockVector3 toBlockPoint() {
        return BlockVector3.at((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
}
