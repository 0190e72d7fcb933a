// Stand-in for WorldEdit (com.sk89q.worldedit.world.World).
package com.sk89q.worldedit.world;

import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.extent.Extent;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.world.block.BlockState;

public class World implements Extent {
    private final org.bukkit.World world;

    public World(org.bukkit.World world) {
        this.world = world;
    }

    public org.bukkit.World getBukkitWorld() {
        return world;
    }

    public String getName() {
        return world.getName();
    }

    @Override
    public BlockState getBlock(BlockVector3 p) {
        // Gives the material's default state only; WorldEdit's world returns the block's full
        // state, properties included.
        return BukkitAdapter.asBlockType(world.getBlockAt(p.x(), p.y(), p.z()).getType()).getDefaultState();
    }

    @Override
    public boolean setBlock(BlockVector3 p, BlockState block) {
        world.getBlockAt(p.x(), p.y(), p.z()).setType(block.getBlockType().getMaterial());
        return true;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof World other && other.world.equals(world);
    }

    @Override
    public int hashCode() {
        return world.hashCode();
    }
}
