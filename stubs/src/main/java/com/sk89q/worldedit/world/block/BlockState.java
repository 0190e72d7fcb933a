// Stand-in for WorldEdit (com.sk89q.worldedit.world.block.BlockState).
package com.sk89q.worldedit.world.block;

public final class BlockState {
    private final BlockType type;

    BlockState(BlockType type) {
        this.type = type;
    }

    public BlockType getBlockType() {
        return type;
    }

    @Override
    public String toString() {
        // Material name here, not WorldEdit's namespaced id.
        return type.toString();
    }
}
