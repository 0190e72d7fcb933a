// Stand-in for WorldGuard (com.sk89q.worldguard.protection.regions.RegionQuery).
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.util.Location;
import com.sk89q.worldedit.world.World;
import com.sk89q.worldguard.protection.ApplicableRegionSet;

import java.util.Set;

public class RegionQuery {
    private final RegionContainer container;

    RegionQuery(RegionContainer container) {
        this.container = container;
    }

    /** The regions containing the location's block; empty when the location is not in a world. */
    public ApplicableRegionSet getApplicableRegions(Location location) {
        if (!(location.getExtent() instanceof World world)) return new ApplicableRegionSet(Set.of());
        return container.get(world).getApplicableRegions(location.toVector().toBlockPoint());
    }
}
