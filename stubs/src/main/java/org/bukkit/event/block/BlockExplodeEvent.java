// Stand-in for the Paper server API (org.bukkit.event.block.BlockExplodeEvent).
package org.bukkit.event.block;

import java.util.List;
import org.bukkit.block.Block;
import org.bukkit.event.Cancellable;

/**
 * The yield can't be read or set here, unlike in Bukkit.
 */
public class BlockExplodeEvent extends BlockEvent implements Cancellable {
    private boolean cancel;
    private final List<Block> blocks;
    private float yield;

    public BlockExplodeEvent(Block what, List<Block> blocks, float yield) {
        super(what);
        this.blocks = blocks;
        this.yield = yield;
    }

    public List<Block> blockList() {
        return blocks;
    }

    @Override
    public boolean isCancelled() {
        return cancel;
    }

    @Override
    public void setCancelled(boolean cancel) {
        this.cancel = cancel;
    }
}
