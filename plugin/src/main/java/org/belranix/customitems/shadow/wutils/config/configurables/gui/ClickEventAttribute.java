package org.belranix.customitems.shadow.wutils.config.configurables.gui;

import org.bukkit.event.inventory.InventoryClickEvent;

/** An attribute for applying some action to an {@link InventoryClickEvent}. */
public interface ClickEventAttribute {

    /** Apply this attribute's action to the click event. */
    void apply(InventoryClickEvent e);
}
