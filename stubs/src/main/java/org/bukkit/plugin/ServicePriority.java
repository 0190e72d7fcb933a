// Stand-in for the Paper server API (org.bukkit.plugin.ServicePriority): the order of providers of
// one service.
package org.bukkit.plugin;

public enum ServicePriority {
    Lowest,
    Low,
    Normal,
    High,
    Highest
}
