// Stand-in for the Paper server API (org.bukkit.block.Block).
package org.bukkit.block;

import org.bukkit.*;
import org.bukkit.block.data.BlockData;

public interface Block {
    Material getType();

    void setType(Material type);

    void setType(Material type, boolean applyPhysics);

    World getWorld();

    int getX();

    int getY();

    int getZ();

    Location getLocation();

    Block getRelative(int modX, int modY, int modZ);

    Block getRelative(BlockFace face);

    Block getRelative(BlockFace face, int distance);

    /** A snapshot of this block's state; changes to it reach the world on update(). */
    BlockState getState();

    Biome getBiome();

    /** The light level at this block, 0 to 15: the larger of its sky light and block light. */
    byte getLightLevel();

    boolean isEmpty();

    /** Paper: x, y and z packed into one long (see {@link #getBlockKey(int, int, int)}). */
    default long getBlockKey() {
        return getBlockKey(getX(), getY(), getZ());
    }

    /** Paper: 27 bits of x, 27 bits of z above them, and y in the top 10 bits. */
    static long getBlockKey(int x, int y, int z) {
        return ((long) x & 0x7FFFFFF) | (((long) z & 0x7FFFFFF) << 27) | ((long) y << 54);
    }

    static int getBlockKeyX(long packed) {
        return (int) ((packed << 37) >> 37);
    }

    static int getBlockKeyY(long packed) {
        return (int) (packed >> 54);
    }

    static int getBlockKeyZ(long packed) {
        return (int) ((packed << 10) >> 37);
    }
}
