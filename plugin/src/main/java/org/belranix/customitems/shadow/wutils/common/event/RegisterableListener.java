package org.belranix.customitems.shadow.wutils.common.event;

import org.bukkit.event.Listener;

/**
 * A listener that can be registered with an {@link EventRegistry}.
 */
public interface RegisterableListener extends Listener {
}
