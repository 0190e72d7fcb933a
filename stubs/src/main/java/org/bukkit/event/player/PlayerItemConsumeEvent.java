// Stand-in for the Paper server API (org.bukkit.event.player.PlayerItemConsumeEvent).
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.*;

public class PlayerItemConsumeEvent extends PlayerEvent implements Cancellable {
    private boolean isCancelled = false;
    private ItemStack item;
    private final EquipmentSlot hand;
    /**
     * Unlike Paper, no getReplacement or setReplacement reaches this field.
     */
    private ItemStack replacement;

    public PlayerItemConsumeEvent(Player player, ItemStack item, EquipmentSlot hand) {
        super(player);
        this.item = item;
        this.hand = hand;
    }

    @Deprecated
    public PlayerItemConsumeEvent(Player player, ItemStack item) {
        this(player, item, EquipmentSlot.HAND);
    }

    /** A copy of the stack being consumed. */
    public ItemStack getItem() {
        return item.clone();
    }

    public void setItem(ItemStack item) {
        this.item = item == null ? new ItemStack(Material.AIR) : item;
    }

    public EquipmentSlot getHand() {
        return hand;
    }

    @Override
    public boolean isCancelled() {
        return isCancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        this.isCancelled = cancel;
    }
}
