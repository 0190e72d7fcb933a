// Stand-in for the Paper server API (org.bukkit.entity.Entity).
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.metadata.Metadatable;
import org.bukkit.util.Vector;

/**
 * The real interface has many more members, such as isDead and setFireTicks.
 */
public interface Entity extends Metadatable, CommandSender {
    EntityType getType();

    /** A copy of this entity's location. */
    Location getLocation();

    World getWorld();

    UUID getUniqueId();

    int getEntityId();

    Vector getVelocity();

    void setVelocity(Vector velocity);

    boolean teleport(Location location);

    int getFireTicks();

    void remove();

    String getCustomName();

    void setCustomName(String name);

    @Override
    Spigot spigot();

    class Spigot extends CommandSender.Spigot {
    }
}
