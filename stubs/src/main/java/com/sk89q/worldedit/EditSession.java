// Stand-in for WorldEdit (com.sk89q.worldedit.EditSession).
package com.sk89q.worldedit;

import com.sk89q.worldedit.extent.Extent;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.world.World;
import com.sk89q.worldedit.world.block.BlockState;

public class EditSession implements Extent, AutoCloseable {
    private final World world;

    EditSession(World world) {
        this.world = world;
    }

    public World getWorld() {
        return world;
    }

    @Override
    public BlockState getBlock(BlockVector3 position) {
        return world.getBlock(position);
    }

    @Override
    public boolean setBlock(BlockVector3 position, BlockState block) {
        return world.setBlock(position, block);
    }

    /**
     * This close is empty; WorldEdit's close flushes changes that the session may have queued.
     */
    @Override
    public void close() {
    }
}
