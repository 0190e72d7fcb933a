// Stand-in for WorldGuard (com.sk89q.worldguard.protection.ApplicableRegionSet): the regions that
// apply to a place.
package com.sk89q.worldguard.protection;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.Iterator;
import java.util.Set;

public class ApplicableRegionSet implements Iterable<ProtectedRegion> {
    private final Set<ProtectedRegion> regions;

    public ApplicableRegionSet(Set<ProtectedRegion> regions) {
        this.regions = regions;
    }

    public int size() {
        return regions.size();
    }

    @Override
    public Iterator<ProtectedRegion> iterator() {
        return regions.iterator();
    }
}
