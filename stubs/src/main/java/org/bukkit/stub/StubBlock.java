// Stand-in for the Paper server.
package org.bukkit.stub;

import java.util.Objects;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.block.data.BlockData;

public class StubBlock implements Block {
    private final StubWorld world;
    private final int x;
    private final int y;
    private final int z;

    public StubBlock(StubWorld world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public Material getType() {
        return world.getType(x, y, z);
    }

    @Override
    public void setType(Material type) {
        world.setType(x, y, z, type);
    }

    /**
     * The applyPhysics flag is ignored and no physics update runs, whereas Paper applies block
     * physics when it is true.
     */
    @Override
    public void setType(Material type, boolean applyPhysics) {
        setType(type);
    }

    @Override
    public World getWorld() {
        return world;
    }

    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getY() {
        return y;
    }

    @Override
    public int getZ() {
        return z;
    }

    @Override
    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    @Override
    public Block getRelative(int modX, int modY, int modZ) {
        return new StubBlock(world, x + modX, y + modY, z + modZ);
    }

    @Override
    public Block getRelative(BlockFace face) {
        return getRelative(face, 1);
    }

    @Override
    public Block getRelative(BlockFace face, int distance) {
        return getRelative(face.getModX() * distance, face.getModY() * distance, face.getModZ() * distance);
    }

    @Override
    public BlockState getState() {
        return StubBlockState.of(this, world.blockInfo(x, y, z));
    }

    @Override
    public Biome getBiome() {
        return world.getBiome(x, y, z);
    }

    @Override
    public byte getLightLevel() {
        return (byte) world.getLightLevel(x, y, z);
    }

    @Override
    public boolean isEmpty() {
        return getType().isAir();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof StubBlock other && other.world == world && other.x == x && other.y == y && other.z == z;
    }

    @Override
    public int hashCode() {
        return Objects.hash(world.getUID(), x, y, z);
    }

    @Override
    public String toString() {
        return "StubBlock{" + world.getName() + "," + x + "," + y + "," + z + "," + getType() + "}";
    }
}
