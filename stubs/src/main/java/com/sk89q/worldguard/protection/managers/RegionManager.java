// Stand-in for WorldGuard (com.sk89q.worldguard.protection.managers.RegionManager).
package com.sk89q.worldguard.protection.managers;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

public class RegionManager {
    private final Map<String, ProtectedRegion> regions = new ConcurrentHashMap<>();

    /** Adds the region, replacing one with the same id. */
    public void addRegion(ProtectedRegion region) {
        regions.put(region.getId(), region);
    }

    public ProtectedRegion getRegion(String id) {
        return regions.get(id.toLowerCase(java.util.Locale.ROOT));
    }

    public ApplicableRegionSet getApplicableRegions(BlockVector3 position) {
        Set<ProtectedRegion> found = new LinkedHashSet<>();
        for (ProtectedRegion region : regions.values()) {
            if (region.contains(position)) found.add(region);
        }
        return new ApplicableRegionSet(found);
    }

    /** The stored regions that overlap the given region. */
    public ApplicableRegionSet getApplicableRegions(ProtectedRegion area) {
        Set<ProtectedRegion> found = new LinkedHashSet<>();
        for (ProtectedRegion region : regions.values()) {
            if (region.intersects(area)) found.add(region);
        }
        return new ApplicableRegionSet(found);
    }
}
