// Stand-in for the Paper server API (org.bukkit.plugin.ServicePriority).
package org.bukkit.plugin;

public enum ServicePriority {
    Lowest,
    Low,
    Normal,
    High,
    Highest
}
