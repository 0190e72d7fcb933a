// Stand-in for the Paper server API (org.bukkit.event.enchantment.EnchantItemEvent).
package org.bukkit.event.enchantment;

import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.inventory.InventoryEvent;
import org.bukkit.inventory.*;

/**
 * Only the item and the cancel state are exposed; Bukkit also gives the enchanter, table, level
 * cost, enchantments to add and button.
 */
public class EnchantItemEvent extends InventoryEvent implements Cancellable {
    private final Block table;
    private ItemStack item;
    private int level;
    private boolean cancelled;
    private final Map<Enchantment, Integer> enchants;
    private final Enchantment enchantmentHint;
    private final int levelHint;
    private final Player enchanter;
    private final int button;

    public EnchantItemEvent(Player enchanter, InventoryView view, Block table, ItemStack item, int level,
                            Map<Enchantment, Integer> enchants, Enchantment enchantmentHint, int levelHint, int i) {
        super(view);
        this.enchanter = enchanter;
        this.table = table;
        this.item = item;
        this.level = level;
        this.enchants = new HashMap<>(enchants);
        this.enchantmentHint = enchantmentHint;
        this.levelHint = levelHint;
        this.button = i;
    }

    public ItemStack getItem() {
        return item;
    }

    public void setItem(ItemStack item) {
        this.item = item;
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
