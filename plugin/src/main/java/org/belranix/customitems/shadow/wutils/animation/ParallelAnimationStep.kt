package org.belranix.customitems.shadow.wutils.animation

import org.bukkit.Bukkit
import org.bukkit.plugin.Plugin

/**
 * Runs [runnable] every [periodTicks], starting after [delayTicks], for as long as less than
 * [durationTicks] have elapsed since its first run. The next step starts at the same time as
 * this one, without waiting for it.
 */
class ParallelAnimationStep(
    private val runnable: AnimationRunnable,
    private val delayTicks: Long,
    private val periodTicks: Long,
    private val durationTicks: Long
) : AnimationStep {

    override fun schedule(plugin: Plugin, startTick: Long): Long {
        Bukkit.getScheduler().runTaskLater(plugin, Runnable { repeat(plugin, 0L) }, startTick + delayTicks)
        return startTick
    }

    private fun repeat(plugin: Plugin, elapsedTicks: Long) {
        if (elapsedTicks >= durationTicks) return
        runnable.run()
        Bukkit.getScheduler().runTaskLater(plugin, Runnable { repeat(plugin, elapsedTicks + periodTicks) }, periodTicks)
    }
}
