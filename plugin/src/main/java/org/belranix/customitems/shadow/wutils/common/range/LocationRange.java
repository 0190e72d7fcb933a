/*
 * An axis-aligned box in one world, kept as a min and a max corner. The vectors are cloned when
 * the box is built and again in every getter, so no caller can change the box through a vector it
 * passed in or got back. contains checks the world first and then tests each axis inclusively, so
 * a point on any face counts as inside. The box expects min to be no greater than max on each
 * axis, and the constructor does not reorder them.
 */
package org.belranix.customitems.shadow.wutils.common.range;

import org.bukkit.*;
import org.bukkit.entity.Entity;
import org.bukkit.util.Vector;

/**
 * An axis-aligned box in a world, from min to max (both included).
 */
public class LocationRange {

    private final World world;
    private final Vector min;
    private final Vector max;

    /**
     * The cube reaching radius from the center along each axis.
     */
    public LocationRange(Location center, double radius) {
        // The corners lie radius away on every axis: a center of (10, 64, -5) with radius 2 gives
        // min (8, 62, -7) and max (12, 66, -3).
        this(center.getWorld(), center.toVector().subtract(new Vector(radius, radius, radius)),
                center.toVector().add(new Vector(radius, radius, radius)));
    }

    public LocationRange(World world, Vector min, Vector max) {
        this.world = world;
        this.min = min.clone();
        this.max = max.clone();
    }

    public World getWorld() {
        return this.world;
    }

    public Vector getMin() {
        return this.min.clone();
    }

    public Vector getMax() {
        return this.max.clone();
    }

    public Vector getCenter() {
        // The center is the midpoint of the two corners. The clone comes first because add and
        // multiply change the vector they are called on. With the corners above, this gives (10,
        // 64, -5).
        return this.min.clone().add(this.max).multiply(0.5);
    }

    /**
     * The size of the box along each axis.
     */
    public Vector getSpan() {
        return this.max.clone().subtract(this.min);
    }

    public boolean contains(Location location) {
        // A location in another world is never inside, even when its coordinates fall within the
        // box.
        return this.world.equals(location.getWorld())
                && location.getX() >= this.min.getX() && location.getX() <= this.max.getX()
                && location.getY() >= this.min.getY() && location.getY() <= this.max.getY()
                && location.getZ() >= this.min.getZ() && location.getZ() <= this.max.getZ();
    }

    public boolean contains(Entity entity) {
        return this.contains(entity.getLocation());
    }

}
