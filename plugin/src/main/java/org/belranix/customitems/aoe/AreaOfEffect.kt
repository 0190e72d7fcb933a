package org.belranix.customitems.aoe

import org.belranix.customitems.CustomItems
import org.belranix.customitems.aoe.event.AoeFinishEvent
import org.belranix.customitems.aoe.event.AoeStartEvent
import org.belranix.customitems.shadow.wutils.animation.Animation
import org.belranix.customitems.shadow.wutils.animation.AnimationRunnable
import org.belranix.customitems.shadow.wutils.animation.BlockingAnimationStep
import org.belranix.customitems.shadow.wutils.animation.ParallelAnimationStep
import org.belranix.customitems.shadow.wutils.animation.runnable.ParticleArray
import org.belranix.customitems.shadow.wutils.common.Ticks
import org.belranix.customitems.shadow.wutils.common.range.LocationRange
import org.bukkit.Location
import org.bukkit.entity.Player

/**
 * A general class describing arbitrary areas in the world.
 *
 * @property key The identifying key of this AoE.
 * @property owner The owner/creator of this AoE.
 * @param durationMillis The duration this AoE should persist for in milliseconds.
 * @property bounds The 3D geometry of this AoE.
 * @property renderer Encapsulates the rendering process of this AoE.
 */
class AreaOfEffect(
        val key: String,
        val owner: Player,
        durationMillis: Long,
        val bounds: LocationRange,
        private val renderer: ParticleArray?
) {
    /**
     * Converted once here so the render duration and cleanup delay use the same tick count.
     */
    private val durationTicks: Long = Ticks.ofMillis(durationMillis)

    /**
     * Start this AoE animation.
     *
     * @param manager The manager to remove this AoE from when it's done.
     */
    fun start(manager: AoeManager) {
        // All steps are attached before the start event fires, but none run unless it passes.
        val aoeAnimation = Animation(CustomItems.instance)

        // Render process
        if (renderer != null)
            // Renders every 5 ticks for the whole duration; being parallel, it does not hold back
            // the cleanup step.
            aoeAnimation.addStep(
                    ParallelAnimationStep(
                            renderer,
                            delayTicks = 0L,
                            periodTicks = 5L,
                            durationTicks = durationTicks
                    )
            )

        // Clean up area-of-effect on end
        aoeAnimation.addStep(BlockingAnimationStep(
                AnimationRunnable.runnable {
                    // Runs once the full duration has elapsed. Removal comes before the finish
                    // event, so finish listeners no longer see this AoE in getAoe.
                    manager.removeAoe(this)

                    // Call finish event
                    AoeFinishEvent(this).callEvent()
                },
                delayTicks = durationTicks
        ))

        // Prepare and fire start event, and only run if not cancelled
        if (AoeStartEvent(this).callEvent())
            aoeAnimation.run()
        else
            // When cancelled, neither rendering nor cleanup runs and no finish event fires; the
            // AoE is no longer tracked.
            manager.removeAoe(this)
    }

    /**
     * Return all players who are currently within the bounds of this AoE.
     *
     * @return A set of players currently within this AoE.
     */
    fun getWithin(): Set<Player> = Location(
            bounds.world,
            bounds.center.x,
            bounds.center.y,
            bounds.center.z
    ).getNearbyPlayers(
            bounds.span.x / 2,
            bounds.span.y / 2,
            bounds.span.z / 2
    ).toSet()

    /**
     * Returns a set of players that should be affected by this AoE. This excludes the
     * following players:
     * - The owner of this AoE.
     *
     * @return A set of players who should be affected.
     */
    fun getAffected(): Set<Player> = Location(
            bounds.world,
            bounds.center.x,
            bounds.center.y,
            bounds.center.z
    ).getNearbyPlayers(
            bounds.span.x / 2,
            bounds.span.y / 2,
            bounds.span.z / 2
    ).filterNot { it == owner }.toSet()
}
