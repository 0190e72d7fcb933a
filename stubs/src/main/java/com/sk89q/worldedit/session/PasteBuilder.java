// Stand-in for WorldEdit (com.sk89q.worldedit.session.PasteBuilder).
package com.sk89q.worldedit.session;

import com.sk89q.worldedit.extent.Extent;
import com.sk89q.worldedit.extent.clipboard.Clipboard;
import com.sk89q.worldedit.function.operation.Operation;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.world.block.BlockState;
import org.bukkit.Material;

public class PasteBuilder {
    private final Clipboard clipboard;
    private final Extent target;
    private BlockVector3 to = BlockVector3.at(0, 0, 0);
    private boolean ignoreAirBlocks;

    PasteBuilder(Clipboard clipboard, Extent target) {
        this.clipboard = clipboard;
        this.target = target;
    }

    public PasteBuilder to(BlockVector3 to) {
        this.to = to;
        return this;
    }

    /**
     * Ignores the flag and returns the builder; WorldEdit's builder records it so the paste also
     * copies entities.
     */
    public PasteBuilder copyEntities(boolean copyEntities) {
        return this;
    }

    /**
     * Likewise ignored for biomes.
     */
    public PasteBuilder copyBiomes(boolean copyBiomes) {
        return this;
    }

    public PasteBuilder ignoreAirBlocks(boolean ignoreAirBlocks) {
        this.ignoreAirBlocks = ignoreAirBlocks;
        return this;
    }

    public Operation build() {
        return () -> {
            BlockVector3 offset = to.subtract(clipboard.getOrigin());
            for (BlockVector3 position : clipboard.getRegion()) {
                BlockState block = clipboard.getBlock(position);
                if (ignoreAirBlocks && block.getBlockType().getMaterial() == Material.AIR) continue;
                target.setBlock(position.add(offset), block);
            }
            return null;
        };
    }
}
