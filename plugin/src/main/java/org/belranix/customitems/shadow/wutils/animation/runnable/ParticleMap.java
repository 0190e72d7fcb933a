/*
 * Draws a particle pattern in which each world point can have its own particle type, redrawn on
 * every run.
 */
package org.belranix.customitems.shadow.wutils.animation.runnable;

import java.util.Map;

import org.belranix.customitems.shadow.wutils.animation.AnimationRunnable;
import org.belranix.customitems.shadow.wutils.animation.data.AnimationParticle;
import org.bukkit.World;
import org.bukkit.util.Vector;

/**
 * Spawns at each point (world coordinates) the particle mapped to it.
 */
public class ParticleMap implements AnimationRunnable {

    private final World world;
    /**
     * Because map keys are unique, each point carries exactly one particle. The map is kept as
     * given.
     */
    private final Map<Vector, AnimationParticle> particles;

    public ParticleMap(World world, Map<Vector, AnimationParticle> particles) {
        this.world = world;
        this.particles = particles;
    }

    @Override
    public void run() {
        // Points are spawned in the map's iteration order; an empty map spawns nothing.
        this.particles.forEach((point, particle) -> particle.spawn(this.world, point));
    }

}
