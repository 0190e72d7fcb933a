// Stand-in for the Paper server API (com.destroystokyo.paper.event.player.PlayerLaunchProjectileEvent).
package com.destroystokyo.paper.event.player;

import org.bukkit.entity.*;
import org.bukkit.event.Cancellable;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerLaunchProjectileEvent extends PlayerEvent implements Cancellable {
    private final Projectile projectile;
    private final ItemStack itemStack;
    private boolean consumeItem = true;
    private boolean cancelled;

    public PlayerLaunchProjectileEvent(Player shooter, ItemStack itemStack, Projectile projectile) {
        super(shooter);
        this.itemStack = itemStack;
        this.projectile = projectile;
    }

    public Projectile getProjectile() {
        return projectile;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public boolean getShouldConsume() {
        return consumeItem;
    }

    public void setShouldConsume(boolean consumeItem) {
        this.consumeItem = consumeItem;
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
