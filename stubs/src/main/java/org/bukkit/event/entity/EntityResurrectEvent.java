// Stand-in for the Paper server API (org.bukkit.event.entity.EntityResurrectEvent).
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.EquipmentSlot;

/**
 * Lacks the real event's own static HandlerList; getHandlers falls back to Event's shared list.
 */
public class EntityResurrectEvent extends EntityEvent implements Cancellable {
    private boolean cancelled;
    private final EquipmentSlot hand;

    public EntityResurrectEvent(LivingEntity what, EquipmentSlot hand) {
        super(what);
        this.hand = hand;
    }

    public EntityResurrectEvent(LivingEntity what) {
        this(what, null);
    }

    @Override
    public LivingEntity getEntity() {
        return (LivingEntity) entity;
    }

    public EquipmentSlot getHand() {
        return hand;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
