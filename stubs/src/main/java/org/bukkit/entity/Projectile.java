// Stand-in for the Paper server API (org.bukkit.entity.Projectile).
package org.bukkit.entity;

public interface Projectile extends Entity {
}
