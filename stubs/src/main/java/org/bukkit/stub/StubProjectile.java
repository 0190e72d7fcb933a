// Stand-in for the Paper server: a launched projectile (arrow, snowball, trident...).
package org.bukkit.stub;

import org.bukkit.Location;
import org.bukkit.entity.*;

public class StubProjectile extends StubEntity implements Projectile {
    public StubProjectile(EntityType type, Location location) {
        super(type, location);
    }
}
