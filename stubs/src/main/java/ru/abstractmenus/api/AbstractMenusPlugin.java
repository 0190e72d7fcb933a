// Stand-in for AbstractMenus (ru.abstractmenus.api.AbstractMenusPlugin).
package ru.abstractmenus.api;

import org.bukkit.plugin.java.JavaPlugin;

public class AbstractMenusPlugin extends JavaPlugin {
}
