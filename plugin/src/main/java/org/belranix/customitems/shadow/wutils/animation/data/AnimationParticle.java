package org.belranix.customitems.shadow.wutils.animation.data;

import org.bukkit.*;
import org.bukkit.util.Vector;

/**
 * A particle with its count, speed and offset. With a count of 0 the offset is the direction the
 * single particle moves in, scaled by the speed.
 */
public record AnimationParticle(Particle particle, int count, double speed, Vector offset) {

    /**
     * Spawns this particle at the given world coordinates.
     */
    public void spawn(World world, Vector point) {
        world.spawnParticle(this.particle, new Location(world, point.getX(), point.getY(), point.getZ()),
                this.count, this.offset.getX(), this.offset.getY(), this.offset.getZ(), this.speed);
    }

}
