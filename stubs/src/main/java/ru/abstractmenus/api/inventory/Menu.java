// Stand-in for AbstractMenus (ru.abstractmenus.api.inventory.Menu): a menu an item is built for.
package ru.abstractmenus.api.inventory;

public interface Menu {
}
