// Stand-in for the Paper server.
package org.bukkit.stub;

import org.bukkit.Material;
import org.bukkit.block.data.BlockData;

public class StubBlockData implements BlockData {
    private final Material material;

    public StubBlockData(Material material) {
        this.material = material;
    }

    @Override
    public Material getMaterial() {
        return material;
    }

    /**
     * Gives only the material key, without Paper's bracketed block properties.
     */
    @Override
    public String getAsString() {
        return material.getKey().toString();
    }

    @Override
    public StubBlockData clone() {
        return new StubBlockData(material);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof StubBlockData other && other.material == material;
    }

    @Override
    public int hashCode() {
        return material.hashCode();
    }
}
