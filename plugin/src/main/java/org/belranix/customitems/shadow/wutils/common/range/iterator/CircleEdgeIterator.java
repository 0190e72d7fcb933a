package org.belranix.customitems.shadow.wutils.common.range.iterator;

import java.util.*;

import org.bukkit.util.Vector;

/**
 * Evenly spaced points on a circle. Unrotated, the circle stands upright in the x-y plane (facing
 * along z); the pitch tilts it about the x axis, so a pitch of 90 degrees lays it flat.
 */
public class CircleEdgeIterator implements Iterator<Vector> {

    private final Vector center;
    private final double radius;
    private final int points;
    private final double pitch;
    private int index;

    private CircleEdgeIterator(Vector center, double radius, int points, double pitch) {
        this.center = center.clone();
        this.radius = radius;
        this.points = points;
        this.pitch = pitch;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.points;
    }

    @Override
    public Vector next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        double angle = 2 * Math.PI * this.index++ / this.points;
        double x = this.radius * Math.cos(angle);
        double y = this.radius * Math.sin(angle);
        return this.center.clone().add(new Vector(x, y * Math.cos(this.pitch), y * Math.sin(this.pitch)));
    }

    public static class Builder {

        private final Vector center;
        private final double radius;
        private final int points;
        private double pitch;

        public Builder(Vector center, double radius, int points) {
            this.center = center;
            this.radius = radius;
            this.points = points;
        }

        /**
         * @param pitch the tilt in degrees
         */
        public Builder setPitch(double pitch) {
            this.pitch = Math.toRadians(pitch);
            return this;
        }

        public CircleEdgeIterator build() {
            return new CircleEdgeIterator(this.center, this.radius, this.points, this.pitch);
        }

    }

}
