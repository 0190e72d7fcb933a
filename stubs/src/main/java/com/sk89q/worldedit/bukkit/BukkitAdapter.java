// Stand-in for WorldEdit (com.sk89q.worldedit.bukkit.BukkitAdapter).
package com.sk89q.worldedit.bukkit;

import com.sk89q.worldedit.math.Vector3;
import com.sk89q.worldedit.util.Location;
import com.sk89q.worldedit.world.World;
import com.sk89q.worldedit.world.block.BlockType;
import org.bukkit.Material;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BukkitAdapter {
    private static final Map<Material, BlockType> BLOCK_TYPES = new ConcurrentHashMap<>();

    private BukkitAdapter() {
    }

    public static World adapt(org.bukkit.World world) {
        return new World(world);
    }

    public static org.bukkit.World adapt(World world) {
        return world.getBukkitWorld();
    }

    public static Location adapt(org.bukkit.Location location) {
        // Yaw and pitch are dropped here; WorldEdit's adapter carries them into the Location.
        return new Location(adapt(location.getWorld()), Vector3.at(location.getX(), location.getY(), location.getZ()));
    }

    public static BlockType asBlockType(Material material) {
        return BLOCK_TYPES.computeIfAbsent(material, BlockType::new);
    }
}
