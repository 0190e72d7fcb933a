// Stand-in for WorldEdit (com.sk89q.worldedit.extent.clipboard.BlockArrayClipboard).
package com.sk89q.worldedit.extent.clipboard;

import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.regions.*;
import com.sk89q.worldedit.world.block.BlockState;
import org.bukkit.Material;

import java.util.*;

public class BlockArrayClipboard implements Clipboard {
    private final Region region;
    private final Map<BlockVector3, BlockState> blocks = new HashMap<>();
    private BlockVector3 origin;

    public BlockArrayClipboard(Region region) {
        this.region = region.clone();
        this.origin = region.getMinimumPoint();
    }

    @Override
    public Region getRegion() {
        return region.clone();
    }

    @Override
    public BlockVector3 getOrigin() {
        return origin;
    }

    public void setOrigin(BlockVector3 origin) {
        this.origin = origin;
    }

    @Override
    public BlockState getBlock(BlockVector3 position) {
        BlockState block = blocks.get(position);
        return block != null ? block : BukkitAdapter.asBlockType(Material.AIR).getDefaultState();
    }

    @Override
    public boolean setBlock(BlockVector3 position, BlockState block) {
        // This stub accepts any position inside the bounding box of the region's minimum and
        // maximum points, while WorldEdit checks the region itself, so non-cuboid regions differ.
        if (!new CuboidRegion(region.getMinimumPoint(), region.getMaximumPoint()).contains(position)) return false;
        blocks.put(position, block);
        return true;
    }
}
