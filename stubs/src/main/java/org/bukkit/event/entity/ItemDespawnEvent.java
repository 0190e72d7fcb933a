// Stand-in for the Paper server API (org.bukkit.event.entity.ItemDespawnEvent).
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.Item;
import org.bukkit.event.Cancellable;

/**
 * Lacks the real event's own HandlerList, so getHandlers gives Event's shared one.
 */
public class ItemDespawnEvent extends EntityEvent implements Cancellable {
    private boolean canceled;
    private final Location location;

    public ItemDespawnEvent(Item despawnee, Location loc) {
        super(despawnee);
        this.location = loc;
    }

    @Override
    public Item getEntity() {
        return (Item) entity;
    }

    public Location getLocation() {
        return location;
    }

    @Override
    public boolean isCancelled() {
        return canceled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        this.canceled = cancel;
    }
}
