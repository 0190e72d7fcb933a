/*
 * Draws one particle type at a fixed set of world points each time its animation step runs, so a
 * repeating step redraws the same shape.
 */
package org.belranix.customitems.shadow.wutils.animation.runnable;

import java.util.Set;

import org.belranix.customitems.shadow.wutils.animation.AnimationRunnable;
import org.belranix.customitems.shadow.wutils.animation.data.AnimationParticle;
import org.bukkit.World;
import org.bukkit.util.Vector;

/**
 * Spawns the same particle at each of the given points (world coordinates).
 */
public class ParticleArray implements AnimationRunnable {

    private final World world;
    /**
     * The set is kept as given, not copied, and every call of run spawns at all of these points.
     */
    private final Set<Vector> points;
    private final AnimationParticle particle;

    public ParticleArray(World world, Set<Vector> points, AnimationParticle particle) {
        this.world = world;
        this.points = points;
        this.particle = particle;
    }

    @Override
    public void run() {
        // An empty set spawns nothing. Each point gets the particle's full count, speed and
        // offset.
        for (Vector point : this.points) {
            this.particle.spawn(this.world, point);
        }
    }

}
