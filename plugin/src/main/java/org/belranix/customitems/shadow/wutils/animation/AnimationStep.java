package org.belranix.customitems.shadow.wutils.animation;

import org.bukkit.plugin.Plugin;

/**
 * A step of an {@link Animation}, scheduled relative to the animation's start.
 */
public interface AnimationStep {

    /**
     * Schedules this step to start startTick ticks from now.
     *
     * @return the tick, counted from now, at which the next step starts
     */
    long schedule(Plugin plugin, long startTick);

}
