// Stand-in for WorldEdit (com.sk89q.worldedit.world.block.BlockType).
package com.sk89q.worldedit.world.block;

import org.bukkit.Material;

public final class BlockType {
    private final Material material;
    private final BlockState defaultState;

    public BlockType(Material material) {
        this.material = material;
        this.defaultState = new BlockState(this);
    }

    public Material getMaterial() {
        return material;
    }

    public BlockState getDefaultState() {
        return defaultState;
    }

    @Override
    public String toString() {
        // Material name here; WorldEdit returns the namespaced id.
        return material.name();
    }
}
