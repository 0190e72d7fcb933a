/*
 * A cancellable Bukkit player event carrying the chosen scheme, two clipboards, a target location
 * and a duration in ticks for a trap being created. Listeners receive it through the static
 * handler list that Bukkit looks up, and may cancel it before the trap is placed.
 */
package org.belranix.customitems.trap

import com.sk89q.worldedit.extent.clipboard.Clipboard
import org.bukkit.Location
import org.bukkit.entity.Player
import org.bukkit.event.Cancellable
import org.bukkit.event.HandlerList
import org.bukkit.event.player.PlayerEvent
import kotlin.jvm.JvmStatic

class CreateTrapEvent(
    player: Player,
    val scheme: Scheme,
    val clipboard: Clipboard,
    val snapshot: Clipboard,
    val location: Location,
    val durationTicks: Long,
) : PlayerEvent(player), Cancellable {
    /**
     * Starts false, so the event proceeds unless some listener sets it to true.
     */
    private var cancelled = false

    override fun getHandlers(): HandlerList {
        return HANDLER_LIST
    }

    override fun isCancelled(): Boolean {
        return this.cancelled
    }

    override fun setCancelled(cancel: Boolean) {
        this.cancelled = cancel
    }

    companion object {
        /**
         * One list shared by every instance, since Bukkit registers listeners per event class
         * rather than per event object.
         */
        val HANDLER_LIST: HandlerList = HandlerList()

        /**
         * Bukkit finds this static method by reflection, so it must stay a JVM static returning
         * the same list as getHandlers.
         */
        @JvmStatic
        fun getHandlerList(): HandlerList {
            return HANDLER_LIST
        }
    }
}
