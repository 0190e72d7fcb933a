package org.belranix.customitems.aoe.event

import org.belranix.customitems.aoe.AreaOfEffect
import org.bukkit.event.Event
import org.bukkit.event.HandlerList

/**
 * An event invoked when an area of effect is in operation toward its creation,
 * its death is/will be triggered, or anything in between.
 */
abstract class AoeEvent(val areaOfEffect: AreaOfEffect) : Event() {
    companion object {
        /**
         * Get the handler list for this event type.
         */
        @JvmStatic
        fun getHandlerList(): HandlerList = HANDLER_LIST

        val HANDLER_LIST = HandlerList()
    }

    /**
     * Both subclasses return this one shared list, since neither declares its own.
     */
    override fun getHandlers(): HandlerList = HANDLER_LIST
}
