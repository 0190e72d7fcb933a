// Stand-in for the Paper server API (org.bukkit.event.block.BlockDropItemEvent).
package org.bukkit.event.block;

import java.util.List;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.Cancellable;

/**
 * Lacks the real event's own static HandlerList, so getHandlers returns Event's shared fallback
 * list.
 */
public class BlockDropItemEvent extends BlockEvent implements Cancellable {
    private final Player player;
    private boolean cancel;
    private final BlockState blockState;
    private final List<Item> items;

    public BlockDropItemEvent(Block block, BlockState blockState, Player player, List<Item> items) {
        super(block);
        this.blockState = blockState;
        this.player = player;
        this.items = items;
    }

    public Player getPlayer() {
        return player;
    }

    /** The block as it was before it broke. */
    public BlockState getBlockState() {
        return blockState;
    }

    public List<Item> getItems() {
        return items;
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
