// Stand-in for the Paper server: a world of blocks kept per position over a flat terrain, with its entities, time and weather; the sounds, particles and explosions it is asked for are recorded in lists a run can read (sounds().
package org.bukkit.stub;

import java.util.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.BlockExplodeEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.*;

public class StubWorld implements World {
    /** A sound played in the world or to a player. */
    public record PlayedSound(Location location, String sound, float volume, float pitch) {
    }

    /** A particle spawn request. */
    public record SpawnedParticle(Particle particle, Location location, int count, double offsetX, double offsetY,
                                  double offsetZ, double extra, Object data) {
    }

    /** An explosion created in the world. */
    public record Explosion(Location location, float power, boolean setFire, boolean breakBlocks) {
    }

    /** What the world keeps for one block position. */
    public static class BlockInfo {
        public final Material type;
        public StubInventory inventory;
        public double cookSpeedMultiplier = 1.0;
        public EntityType spawnedType = EntityType.PIG;
        public int blockLight;

        BlockInfo(Material type) {
            this.type = type;
        }
    }

    private final String name;
    private final UUID uid;
    private final Environment environment;
    private final Map<Long, BlockInfo> blocks = new HashMap<>();
    private final Map<Long, Biome> biomes = new HashMap<>();
    private Biome defaultBiome;
    private final List<Entity> entities = new ArrayList<>();
    private final List<PlayedSound> sounds = new ArrayList<>();
    private final List<SpawnedParticle> particles = new ArrayList<>();
    private final List<Explosion> explosions = new ArrayList<>();
    private final Random random = new Random();
    private long fullTime = 0;
    private boolean storm;
    private boolean thundering;

    /** A world named so; "_nether" and "_the_end" names give those environments, as on a server. */
    public StubWorld(String name) {
        this.name = name;
        // The UID comes from the name, so two worlds of the same name share it; a server gives
        // each world a random UID that is kept with the world's files.
        this.uid = UUID.nameUUIDFromBytes(("World:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        this.environment = name.endsWith("_nether") ? Environment.NETHER
                : name.endsWith("_the_end") ? Environment.THE_END : Environment.NORMAL;
        this.defaultBiome = switch (environment) {
            case NETHER -> Biome.NETHER_WASTES;
            case THE_END -> Biome.THE_END;
            default -> Biome.PLAINS;
        };
    }

    // --- blocks

    /** The terrain before anything is changed: bedrock, stone, dirt and grass up to y 63, air above. */
    private Material terrain(int y) {
        return switch (environment) {
            case NETHER -> y == 0 ? Material.BEDROCK : y > 0 && y < 64 ? Material.NETHERRACK : Material.AIR;
            case THE_END -> y >= 0 && y < 64 ? Material.END_STONE : Material.AIR;
            default -> y == -64 ? Material.BEDROCK : y > -64 && y < 61 ? Material.STONE
                    : y == 61 || y == 62 ? Material.DIRT : y == 63 ? Material.GRASS_BLOCK : Material.AIR;
        };
    }

    public Material getType(int x, int y, int z) {
        BlockInfo info = blocks.get(Block.getBlockKey(x, y, z));
        return info != null ? info.type : terrain(y);
    }

    /** Sets the block's type; a new type drops the block's former state (inventory, furnace, spawner). */
    public void setType(int x, int y, int z, Material type) {
        long key = Block.getBlockKey(x, y, z);
        BlockInfo info = blocks.get(key);
        if (info == null || info.type != type) {
            BlockInfo fresh = new BlockInfo(type);
            if (info != null) {
                fresh.blockLight = info.blockLight;
            }
            blocks.put(key, fresh);
        }
    }

    public BlockInfo blockInfo(int x, int y, int z) {
        return blocks.computeIfAbsent(Block.getBlockKey(x, y, z), k -> new BlockInfo(terrain(y)));
    }

    /** The live inventory of the container block here, made on first use. */
    public StubInventory containerInventory(int x, int y, int z, InventoryHolder holder) {
        BlockInfo info = blockInfo(x, y, z);
        if (info.inventory == null) {
            InventoryType type = switch (info.type) {
                case FURNACE -> InventoryType.FURNACE;
                case BLAST_FURNACE -> InventoryType.BLAST_FURNACE;
                case SMOKER -> InventoryType.SMOKER;
                case HOPPER -> InventoryType.HOPPER;
                case DISPENSER -> InventoryType.DISPENSER;
                case DROPPER -> InventoryType.DROPPER;
                case BARREL -> InventoryType.BARREL;
                case SHULKER_BOX -> InventoryType.SHULKER_BOX;
                default -> InventoryType.CHEST;
            };
            info.inventory = new StubInventory(holder, type, type.getDefaultSize(), type.getDefaultTitle());
        }
        return info.inventory;
    }

    @Override
    public Block getBlockAt(int x, int y, int z) {
        return new StubBlock(this, x, y, z);
    }

    @Override
    public Block getBlockAt(Location location) {
        return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
    }

    @Override
    public Biome getBiome(int x, int y, int z) {
        return biomes.getOrDefault(Block.getBlockKey(x, y, z), defaultBiome);
    }

    private static int emission(BlockInfo info) {
        int own = switch (info.type) {
            case TORCH -> 14;
            case GLOWSTONE, JACK_O_LANTERN, LAVA, FIRE, BEACON -> 15;
            default -> 0;
        };
        return Math.max(own, info.blockLight);
    }

    private static boolean letsSkyLightThrough(Material type) {
        return switch (type) {
            case AIR, GLASS, BLACK_STAINED_GLASS_PANE, TORCH, COBWEB, FIRE -> true;
            default -> false;
        };
    }

    /**
     * The light at a position: sky light (15 by day, 4 by night) where nothing opaque is above, and
     * block light falling by one per block of distance from each light source.
     */
    public int getLightLevel(int x, int y, int z) {
        int light = 0;
        for (Map.Entry<Long, BlockInfo> entry : blocks.entrySet()) {
            int emission = emission(entry.getValue());
            if (emission == 0) {
                continue;
            }
            long key = entry.getKey();
            // In this stub, block light passes through solid blocks and falls only with plain
            // distance; on a server, opaque blocks stop it.
            int distance = Math.abs(Block.getBlockKeyX(key) - x) + Math.abs(Block.getBlockKeyY(key) - y)
                    + Math.abs(Block.getBlockKeyZ(key) - z);
            light = Math.max(light, emission - distance);
        }
        boolean open = true;
        for (int above = y + 1; above < 320 && open; above++) {
            open = letsSkyLightThrough(getType(x, above, z));
        }
        if (open) {
            long time = getTime();
            boolean day = time < 12542 || time > 23460;
            light = Math.max(light, day ? 15 : 4);
        }
        return Math.max(0, Math.min(15, light));
    }

    // --- world

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getUID() {
        return uid;
    }

    @Override
    public Environment getEnvironment() {
        return environment;
    }

    @Override
    public Location getSpawnLocation() {
        // This stub always gives this fixed point just above the grass at y 63; a server returns
        // the world's stored spawn, which can be changed.
        return new Location(this, 0.5, 64, 0.5);
    }

    @Override
    public long getTime() {
        return fullTime % 24000;
    }

    @Override
    public boolean hasStorm() {
        return storm;
    }

    @Override
    public void setStorm(boolean hasStorm) {
        storm = hasStorm;
    }

    @Override
    public boolean isThundering() {
        return thundering;
    }

    @Override
    public boolean isClearWeather() {
        return !storm && !thundering;
    }

    // --- entities

    @Override
    public List<Player> getPlayers() {
        List<Player> players = new ArrayList<>();
        for (Player player : Bukkit.getOnlinePlayers()) {
            if (player.getWorld() == this) {
                players.add(player);
            }
        }
        return players;
    }

    /** The dropped items lying in this world. */
    public List<Item> items() {
        List<Item> items = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity instanceof Item item) {
                items.add(item);
            }
        }
        return items;
    }

    void addEntity(Entity entity) {
        if (!entities.contains(entity)) {
            entities.add(entity);
        }
    }

    void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    @Override
    public Collection<Player> getNearbyPlayers(Location location, double radius) {
        return getNearbyPlayers(location, radius, radius, radius);
    }

    @Override
    public Collection<Player> getNearbyPlayers(Location location, double xRadius, double yRadius, double zRadius) {
        List<Player> nearby = new ArrayList<>();
        for (Player player : getPlayers()) {
            if (((StubEntity) player).boxOverlaps(location.getX() - xRadius, location.getY() - yRadius,
                    location.getZ() - zRadius, location.getX() + xRadius, location.getY() + yRadius,
                    location.getZ() + zRadius)) {
                nearby.add(player);
            }
        }
        return nearby;
    }

    @Override
    public Entity spawnEntity(Location location, EntityType type) {
        StubEntity entity = switch (type) {
            case PLAYER, DROPPED_ITEM, UNKNOWN -> throw new IllegalArgumentException("Cannot spawn an entity of type " + type);
            case ARROW, SPECTRAL_ARROW, SNOWBALL, EGG, ENDER_PEARL, TRIDENT, FIREBALL, SMALL_FIREBALL, SPLASH_POTION,
                 THROWN_EXP_BOTTLE -> new StubProjectile(type, location);
            default -> type.isAlive() ? new StubLivingEntity(type, location) : new StubEntity(type, location);
        };
        addEntity(entity);
        return entity;
    }

    @Override
    public Item dropItem(Location location, ItemStack item) {
        StubItem dropped = new StubItem(location, item);
        addEntity(dropped);
        return dropped;
    }

    /** Drops the stack a little off the location, as the server scatters drops. */
    @Override
    public Item dropItemNaturally(Location location, ItemStack item) {
        Location scattered = location.clone().add(random.nextDouble() * 0.5 - 0.25,
                random.nextDouble() * 0.5 - 0.25, random.nextDouble() * 0.5 - 0.25);
        return dropItem(scattered, item);
    }

    /**
     * Records the explosion; when it breaks blocks, fires BlockExplodeEvent with the breakable
     * blocks within the power as radius and, unless cancelled, turns the listed blocks to air.
     */
    @Override
    public boolean createExplosion(Location location, float power, boolean setFire, boolean breakBlocks) {
        explosions.add(new Explosion(location.clone(), power, setFire, breakBlocks));
        if (!breakBlocks) {
            return true;
        }
        // A server casts rays that each block's blast resistance weakens, hurts nearby entities
        // and lights fires when setFire is true. Here every block in a sphere whose radius is the
        // power, searched out to at most 16, is listed unless it is air, water, lava, bedrock or
        // obsidian, and setFire is only recorded.
        int radius = (int) Math.ceil(Math.min(power, 16));
        List<Block> blockList = new ArrayList<>();
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -radius; dy <= radius; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    if (dx * dx + dy * dy + dz * dz > power * power) {
                        continue;
                    }
                    Block block = getBlockAt(location.getBlockX() + dx, location.getBlockY() + dy, location.getBlockZ() + dz);
                    switch (block.getType()) {
                        case AIR, WATER, LAVA, BEDROCK, OBSIDIAN -> {
                        }
                        default -> blockList.add(block);
                    }
                }
            }
        }
        BlockExplodeEvent event = new BlockExplodeEvent(getBlockAt(location), blockList, 1.0F / power);
        if (!event.callEvent()) {
            return false;
        }
        for (Block block : event.blockList()) {
            // Broken blocks leave no drops in this stub, even though the event carries a yield; a
            // server drops items according to that yield.
            block.setType(Material.AIR);
        }
        return true;
    }

    public List<Explosion> explosions() {
        return explosions;
    }

    public List<PlayedSound> sounds() {
        return sounds;
    }

    // --- sounds and particles

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        playSound(location, sound.getKey().toString(), volume, pitch);
    }

    @Override
    public void playSound(Location location, String sound, float volume, float pitch) {
        // No player hears anything in this stub; the sound is only added to the list that sounds()
        // returns.
        sounds.add(new PlayedSound(location.clone(), sound, volume, pitch));
    }

    @Override
    public void spawnParticle(Particle particle, Location location, int count) {
        spawnParticle(particle, location, count, 0, 0, 0, 1, null);
    }

    @Override
    public void spawnParticle(Particle particle, double x, double y, double z, int count) {
        spawnParticle(particle, new Location(this, x, y, z), count);
    }

    @Override
    public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ) {
        spawnParticle(particle, location, count, offsetX, offsetY, offsetZ, 1, null);
    }

    @Override
    public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {
        spawnParticle(particle, location, count, offsetX, offsetY, offsetZ, extra, null);
    }

    @Override
    public void spawnParticle(Particle particle, double x, double y, double z, int count, double offsetX, double offsetY, double offsetZ, double extra) {
        spawnParticle(particle, new Location(this, x, y, z), count, offsetX, offsetY, offsetZ, extra, null);
    }

    @Override
    public <T> void spawnParticle(Particle particle, double x, double y, double z, int count, double offsetX, double offsetY, double offsetZ, double extra, T data) {
        spawnParticle(particle, new Location(this, x, y, z), count, offsetX, offsetY, offsetZ, extra, data);
    }

    @Override
    public <T> void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra, T data) {
        // No player sees anything in this stub; the request is only recorded.
        particles.add(new SpawnedParticle(particle, location.clone(), count, offsetX, offsetY, offsetZ, extra, data));
    }

    @Override
    public String toString() {
        return "StubWorld{" + name + "}";
    }
}
