// Stand-in for the Paper server API (org.bukkit.block.CreatureSpawner).
package org.bukkit.block;

import org.bukkit.entity.EntityType;

public interface CreatureSpawner extends BlockState {
    EntityType getSpawnedType();

    void setSpawnedType(EntityType creatureType);
}
