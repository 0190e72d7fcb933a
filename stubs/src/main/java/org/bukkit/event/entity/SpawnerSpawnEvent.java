// Stand-in for the Paper server API (org.bukkit.event.entity.SpawnerSpawnEvent).
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

/**
 * Extends EntityEvent directly, unlike Paper, where it is an EntitySpawnEvent.
 */
public class SpawnerSpawnEvent extends EntityEvent implements Cancellable {
    private final CreatureSpawner spawner;
    private boolean canceled;

    public SpawnerSpawnEvent(Entity spawnee, CreatureSpawner spawner) {
        super(spawnee);
        this.spawner = spawner;
    }

    public CreatureSpawner getSpawner() {
        return spawner;
    }

    public Location getLocation() {
        return getEntity().getLocation();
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
