package org.belranix.customitems.aoe.event

import org.belranix.customitems.aoe.AreaOfEffect
import org.bukkit.event.Cancellable

/**
 * Fired when an AoE is started. This can be cancelled to prevent the AoE from
 * starting.
 */
class AoeStartEvent(areaOfEffect: AreaOfEffect) : AoeEvent(areaOfEffect), Cancellable {
    /**
     * False by default, so the AoE starts unless a listener cancels it.
     */
    private var cancelled = false

    override fun isCancelled(): Boolean = cancelled

    /**
     * Cancelling makes callEvent return false, which stops AreaOfEffect.start from running the
     * animation.
     */
    override fun setCancelled(cancel: Boolean) { cancelled = cancel }
}
