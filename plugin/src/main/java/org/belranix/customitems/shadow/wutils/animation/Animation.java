package org.belranix.customitems.shadow.wutils.animation;

import java.util.*;

import org.bukkit.plugin.Plugin;

/**
 * A sequence of steps run with the Bukkit scheduler. Each step starts where the previous one
 * left off: a blocking step holds the next one back by its delay, a parallel step does not.
 */
public class Animation {

    private final Plugin plugin;
    private final List<AnimationStep> steps = new ArrayList<>();

    public Animation(Plugin plugin) {
        this.plugin = plugin;
    }

    public Animation addStep(AnimationStep step) {
        this.steps.add(step);
        return this;
    }

    /**
     * Schedules every step; nothing runs before the next tick.
     */
    public void run() {
        long tick = 0L;
        for (AnimationStep step : this.steps) {
            tick = step.schedule(this.plugin, tick);
        }
    }

}
