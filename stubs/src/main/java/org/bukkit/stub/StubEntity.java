// Stand-in for the Paper server: an entity in a StubWorld, with its location, velocity, fire ticks, plug-in metadata and NBT data (see NbtHolder).
package org.bukkit.stub;

import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.plugin.Plugin;
import org.bukkit.util.Vector;

public class StubEntity implements Entity, NbtHolder {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final EntityType type;
    private final int entityId = NEXT_ID.getAndIncrement();
    protected UUID uniqueId = UUID.randomUUID();
    protected Location location;
    private Vector velocity = new Vector();
    private int fireTicks;
    private boolean removed;
    private String customName;
    private final Map<String, List<MetadataValue>> metadata = new LinkedHashMap<>();
    private final Map<String, Object> nbt = new LinkedHashMap<>();

    public StubEntity(EntityType type, Location location) {
        this.type = type;
        this.location = location.clone();
        // Not burning: fire ticks rest below zero (-20 for a player, whose fire immunity lasts 20 ticks).
        this.fireTicks = type == EntityType.PLAYER ? -20 : -1;
    }

    /** The server's tick count, or 0 before a server runs. */
    static int currentTick() {
        return Bukkit.getServer() == null ? 0 : Bukkit.getCurrentTick();
    }

    /** The width and height of the bounding box. */
    protected double[] size() {
        // Only players and dropped items get their own size; every other living type gets 0.6 by
        // 1.95 and any other entity 0.5 by 0.5, whereas Paper uses each entity type's own
        // dimensions.
        return switch (type) {
            case PLAYER -> new double[]{0.6, 1.8};
            case DROPPED_ITEM -> new double[]{0.25, 0.25};
            default -> type.isAlive() ? new double[]{0.6, 1.95} : new double[]{0.5, 0.5};
        };
    }

    /** Whether the bounding box overlaps the given box (touching edges do not count). */
    public boolean boxOverlaps(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        double[] size = size();
        double half = size[0] / 2;
        return location.getX() - half < maxX && location.getX() + half > minX
                && location.getY() < maxY && location.getY() + size[1] > minY
                && location.getZ() - half < maxZ && location.getZ() + half > minZ;
    }

    @Override
    public EntityType getType() {
        return type;
    }

    @Override
    public Location getLocation() {
        return location.clone();
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public UUID getUniqueId() {
        return uniqueId;
    }

    @Override
    public int getEntityId() {
        return entityId;
    }

    @Override
    public Vector getVelocity() {
        return velocity.clone();
    }

    @Override
    public void setVelocity(Vector velocity) {
        this.velocity = velocity.clone();
    }

    @Override
    public boolean teleport(Location location) {
        if (removed) {
            return false;
        }
        World from = getWorld();
        this.location = location.clone();
        if (from != location.getWorld() && !(this instanceof StubPlayer)) {
            ((StubWorld) from).removeEntity(this);
            ((StubWorld) location.getWorld()).addEntity(this);
        }
        return true;
    }

    @Override
    public int getFireTicks() {
        return fireTicks;
    }

    @Override
    public void remove() {
        removed = true;
        ((StubWorld) getWorld()).removeEntity(this);
    }

    @Override
    public String getCustomName() {
        return customName;
    }

    @Override
    public void setCustomName(String name) {
        this.customName = name;
    }

    // --- CommandSender: entities other than players ignore messages and hold no permissions

    @Override
    public String getName() {
        // Falls back to the type constant made readable, so DROPPED_ITEM gives "Dropped item",
        // where Paper uses the game's own entity name.
        if (customName != null) {
            return customName;
        }
        String name = type.name().toLowerCase(Locale.ROOT).replace('_', ' ');
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    @Override
    public void sendMessage(String message) {
    }

    @Override
    public void sendMessage(String... messages) {
        for (String message : messages) {
            sendMessage(message);
        }
    }

    @Override
    public Server getServer() {
        return Bukkit.getServer();
    }

    @Override
    public Entity.Spigot spigot() {
        return new Entity.Spigot();
    }

    @Override
    public boolean isPermissionSet(String name) {
        return false;
    }

    @Override
    public boolean hasPermission(String name) {
        // Always false here, even for permissions whose default grants them, which Paper's
        // permission handling would allow.
        return isOp();
    }

    @Override
    public boolean isOp() {
        return false;
    }

    @Override
    public void setOp(boolean value) {
        throw new UnsupportedOperationException("Cannot change operator status of an entity");
    }

    // --- metadata and NBT

    @Override
    public void setMetadata(String metadataKey, MetadataValue newMetadataValue) {
        List<MetadataValue> values = metadata.computeIfAbsent(metadataKey, k -> new ArrayList<>());
        values.removeIf(value -> value.getOwningPlugin() == newMetadataValue.getOwningPlugin());
        values.add(newMetadataValue);
    }

    @Override
    public boolean hasMetadata(String metadataKey) {
        return !metadata.getOrDefault(metadataKey, List.of()).isEmpty();
    }

    @Override
    public Map<String, Object> nbt() {
        return nbt;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + getName() + "," + type + "," + location + "}";
    }
}
