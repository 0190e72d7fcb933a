// Stand-in for AbstractMenus (ru.abstractmenus.api.AbstractMenusPlugin): the plug-in class that
// other plug-ins probe by name to learn that AbstractMenus is present.
package ru.abstractmenus.api;

import org.bukkit.plugin.java.JavaPlugin;

public class AbstractMenusPlugin extends JavaPlugin {
}
