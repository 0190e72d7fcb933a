package org.belranix.customitems.shadow.wutils.animation

import org.bukkit.Bukkit
import org.bukkit.plugin.Plugin

/**
 * Runs [runnable] once after [delayTicks]; the next step starts only after that delay.
 */
class BlockingAnimationStep(
    private val runnable: AnimationRunnable,
    private val delayTicks: Long
) : AnimationStep {

    override fun schedule(plugin: Plugin, startTick: Long): Long {
        Bukkit.getScheduler().runTaskLater(plugin, runnable, startTick + delayTicks)
        return startTick + delayTicks
    }
}
