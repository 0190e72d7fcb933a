// Stand-in for WorldEdit (com.sk89q.worldedit.extent.clipboard.BlockArrayClipboard): a clipboard
// keeping the blocks of its region at their own coordinates; positions never set are AIR. The
// origin starts at the region's minimum point.
package com.sk89q.worldedit.extent.clipboard;

import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.regions.CuboidRegion;
import com.sk89q.worldedit.regions.Region;
import com.sk89q.worldedit.world.block.BlockState;
import org.bukkit.Material;

import java.util.HashMap;
import java.util.Map;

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
        if (!new CuboidRegion(region.getMinimumPoint(), region.getMaximumPoint()).contains(position)) return false;
        blocks.put(position, block);
        return true;
    }
}
