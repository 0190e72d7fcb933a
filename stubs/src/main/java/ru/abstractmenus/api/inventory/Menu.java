// Stand-in for AbstractMenus (ru.abstractmenus.api.inventory.Menu).
package ru.abstractmenus.api.inventory;

public interface Menu {
}
