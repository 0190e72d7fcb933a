// Stand-in for WorldEdit (com.sk89q.worldedit.function.operation.ForwardExtentCopy).
package com.sk89q.worldedit.function.operation;

import com.sk89q.worldedit.extent.Extent;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.regions.Region;

public class ForwardExtentCopy implements Operation {
    private final Extent source;
    private final Region region;
    private final BlockVector3 from;
    private final Extent destination;
    private final BlockVector3 to;
    private boolean copyingEntities = true;
    private boolean copyingBiomes;

    public ForwardExtentCopy(Extent source, Region region, Extent destination, BlockVector3 to) {
        this(source, region, region.getMinimumPoint(), destination, to);
    }

    public ForwardExtentCopy(Extent source, Region region, BlockVector3 from, Extent destination, BlockVector3 to) {
        this.source = source;
        this.region = region;
        this.from = from;
        this.destination = destination;
        this.to = to;
    }

    public boolean isCopyingEntities() {
        return copyingEntities;
    }

    public void setCopyingEntities(boolean copyingEntities) {
        this.copyingEntities = copyingEntities;
    }

    public boolean isCopyingBiomes() {
        return copyingBiomes;
    }

    public void setCopyingBiomes(boolean copyingBiomes) {
        this.copyingBiomes = copyingBiomes;
    }

    @Override
    public Operation resume() {
        // Copies every block in one call and ignores both flags, where WorldEdit's copy also moves
        // entities by default and biomes when enabled.
        BlockVector3 offset = to.subtract(from);
        for (BlockVector3 position : region) {
            destination.setBlock(position.add(offset), source.getBlock(position));
        }
        return null;
    }
}
