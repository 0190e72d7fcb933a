// Stand-in for the Paper server API (org.bukkit.event.Listener): marks a class holding event handlers.
package org.bukkit.event;

public interface Listener {
}
