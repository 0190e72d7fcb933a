// Stand-in for the Paper server: a snapshot of a block (its type, and the state of containers, furnaces and spawners).
package org.bukkit.stub;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.block.data.BlockData;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.Inventory;

public class StubBlockState implements BlockState {
    protected final StubBlock block;
    private Material type;

    protected StubBlockState(StubBlock block, StubWorld.BlockInfo info) {
        this.block = block;
        this.type = info.type;
    }

    /**
     * Only furnaces, these containers and spawners get a specialised snapshot; any other block,
     * such as a sign, gets a plain BlockState here, unlike Paper.
     */
    static StubBlockState of(StubBlock block, StubWorld.BlockInfo info) {
        return switch (info.type) {
            case FURNACE, BLAST_FURNACE, SMOKER -> new StubFurnace(block, info);
            case CHEST, TRAPPED_CHEST, BARREL, HOPPER, DISPENSER, DROPPER, SHULKER_BOX -> new StubContainer(block, info);
            case SPAWNER -> new StubCreatureSpawner(block, info);
            default -> new StubBlockState(block, info);
        };
    }

    @Override
    public Block getBlock() {
        return block;
    }

    @Override
    public Material getType() {
        return type;
    }

    @Override
    public void setType(Material type) {
        this.type = type;
    }

    @Override
    public World getWorld() {
        return block.getWorld();
    }

    @Override
    public int getX() {
        return block.getX();
    }

    @Override
    public int getY() {
        return block.getY();
    }

    @Override
    public int getZ() {
        return block.getZ();
    }

    @Override
    public Location getLocation() {
        return block.getLocation();
    }

    @Override
    public boolean update() {
        return update(false);
    }

    /**
     * Writes back without any physics update, whereas Paper's update(force) also applies physics.
     */
    @Override
    public boolean update(boolean force) {
        if (block.getType() != type) {
            if (!force) {
                return false;
            }
            block.setType(type);
        }
        StubWorld world = (StubWorld) block.getWorld();
        applyTo(world.blockInfo(block.getX(), block.getY(), block.getZ()));
        return true;
    }

    /** Writes the state this snapshot holds beyond the type. */
    protected void applyTo(StubWorld.BlockInfo info) {
    }

    static class StubContainer extends StubBlockState implements Container {
        StubContainer(StubBlock block, StubWorld.BlockInfo info) {
            super(block, info);
        }

        @Override
        public Inventory getInventory() {
            StubWorld world = (StubWorld) block.getWorld();
            return world.containerInventory(block.getX(), block.getY(), block.getZ(), this);
        }
    }

    static class StubFurnace extends StubContainer implements Furnace {
        private double cookSpeedMultiplier;

        StubFurnace(StubBlock block, StubWorld.BlockInfo info) {
            super(block, info);
            this.cookSpeedMultiplier = info.cookSpeedMultiplier;
        }

        @Override
        public double getCookSpeedMultiplier() {
            return cookSpeedMultiplier;
        }

        @Override
        public void setCookSpeedMultiplier(double multiplier) {
            if (multiplier < 0 || multiplier > 200) {
                throw new IllegalArgumentException("Furnace speed multiplier must be between 0 and 200");
            }
            this.cookSpeedMultiplier = multiplier;
        }

        @Override
        protected void applyTo(StubWorld.BlockInfo info) {
            info.cookSpeedMultiplier = cookSpeedMultiplier;
        }
    }

    static class StubCreatureSpawner extends StubBlockState implements CreatureSpawner {
        private EntityType spawnedType;

        StubCreatureSpawner(StubBlock block, StubWorld.BlockInfo info) {
            super(block, info);
            this.spawnedType = info.spawnedType;
        }

        @Override
        public EntityType getSpawnedType() {
            return spawnedType;
        }

        @Override
        public void setSpawnedType(EntityType creatureType) {
            this.spawnedType = creatureType;
        }

        @Override
        protected void applyTo(StubWorld.BlockInfo info) {
            info.spawnedType = spawnedType;
        }
    }
}
