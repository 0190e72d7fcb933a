// Stand-in for the Paper server API (com.destroystokyo.paper.event.block.AnvilDamagedEvent).
package com.destroystokyo.paper.event.block;

import org.bukkit.Material;
import org.bukkit.block.data.BlockData;
import org.bukkit.event.Cancellable;
import org.bukkit.event.inventory.InventoryEvent;
import org.bukkit.inventory.*;

public class AnvilDamagedEvent extends InventoryEvent implements Cancellable {
    /**
     * Only the constructor sets this state. The stub has no getter or setter for it, unlike
     * Paper's event, which offers getDamageState and setDamageState.
     */
    private DamageState damageState;
    private boolean cancel;

    /** The anvil in the view is damaged to the state of the block data (AIR when it breaks). */
    public AnvilDamagedEvent(InventoryView inventory, BlockData blockData) {
        super(inventory);
        this.damageState = DamageState.getState(blockData);
    }

    @Override
    public AnvilInventory getInventory() {
        return (AnvilInventory) super.getInventory();
    }

    @Override
    public boolean isCancelled() {
        return cancel;
    }

    @Override
    public void setCancelled(boolean cancel) {
        this.cancel = cancel;
    }

    public enum DamageState {
        FULL(Material.ANVIL),
        CHIPPED(Material.CHIPPED_ANVIL),
        DAMAGED(Material.DAMAGED_ANVIL),
        BROKEN(Material.AIR);

        private final Material material;

        DamageState(Material material) {
            this.material = material;
        }

        public Material getMaterial() {
            return material;
        }

        public static DamageState getState(BlockData blockData) {
            return blockData == null ? BROKEN : getState(blockData.getMaterial());
        }

        public static DamageState getState(Material material) {
            for (DamageState state : values()) {
                if (state.material == material) {
                    return state;
                }
            }
            throw new IllegalArgumentException("Material is not an anvil state");
        }
    }
}
