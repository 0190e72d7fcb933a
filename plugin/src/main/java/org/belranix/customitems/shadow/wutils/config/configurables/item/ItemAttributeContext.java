package org.belranix.customitems.shadow.wutils.config.configurables.item;

import org.bukkit.entity.Player;
import org.jetbrains.annotations.Nullable;

/** What a context item stack attribute is applied for: the player, if any. */
public class ItemAttributeContext {

    public static final ItemAttributeContext EMPTY = new ItemAttributeContext(null);

    private final @Nullable Player player;

    public ItemAttributeContext(@Nullable Player player) {
        this.player = player;
    }

    public @Nullable Player getPlayer() {
        return this.player;
    }
}
