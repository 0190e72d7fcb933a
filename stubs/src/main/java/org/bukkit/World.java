// Stand-in for the Paper server API (org.bukkit.World).
package org.bukkit;

import java.util.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

public interface World {
    String getName();

    UUID getUID();

    Environment getEnvironment();

    Location getSpawnLocation();

    Block getBlockAt(int x, int y, int z);

    Block getBlockAt(Location location);

    Biome getBiome(int x, int y, int z);

    long getTime();

    boolean hasStorm();

    void setStorm(boolean hasStorm);

    boolean isThundering();

    boolean isClearWeather();

    List<Player> getPlayers();

    /** Paper: the players whose bounding boxes touch the cube of this radius around the location. */
    Collection<Player> getNearbyPlayers(Location location, double radius);

    /** Paper: the players whose bounding boxes touch the box of these half sizes around the location. */
    Collection<Player> getNearbyPlayers(Location location, double xRadius, double yRadius, double zRadius);

    Entity spawnEntity(Location location, EntityType type);

    Item dropItem(Location location, ItemStack item);

    Item dropItemNaturally(Location location, ItemStack item);

    boolean createExplosion(Location location, float power, boolean setFire, boolean breakBlocks);

    void playSound(Location location, Sound sound, float volume, float pitch);

    void playSound(Location location, String sound, float volume, float pitch);

    void spawnParticle(Particle particle, Location location, int count);

    void spawnParticle(Particle particle, double x, double y, double z, int count);

    void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ);

    void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra);

    void spawnParticle(Particle particle, double x, double y, double z, int count, double offsetX, double offsetY, double offsetZ, double extra);

    <T> void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra, T data);

    <T> void spawnParticle(Particle particle, double x, double y, double z, int count, double offsetX, double offsetY, double offsetZ, double extra, T data);

    enum Environment {
        NORMAL(0),
        NETHER(-1),
        THE_END(1),
        CUSTOM(-999);

        private final int id;

        Environment(int id) {
            this.id = id;
        }

        @Deprecated
        public int getId() {
            return id;
        }
    }
}
