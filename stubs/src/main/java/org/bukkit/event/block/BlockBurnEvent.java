// Stand-in for the Paper server API (org.bukkit.event.block.BlockBurnEvent).
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Cancellable;

/**
 * No getIgnitingBlock here, though Bukkit's class has one.
 */
public class BlockBurnEvent extends BlockEvent implements Cancellable {
    private boolean cancelled;
    private final Block ignitingBlock;

    public BlockBurnEvent(Block block, Block ignitingBlock) {
        super(block);
        this.ignitingBlock = ignitingBlock;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
