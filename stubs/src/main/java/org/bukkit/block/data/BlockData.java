// Stand-in for the Paper server API (org.bukkit.block.data.BlockData): the data of a block; here
// only its material.
package org.bukkit.block.data;

import org.bukkit.Material;

public interface BlockData extends Cloneable {
    Material getMaterial();

    String getAsString();

    BlockData clone();
}
