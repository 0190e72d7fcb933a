// Stand-in for WorldEdit's schematic reading (com.sk89q.worldedit.extent.clipboard.io): reads the
// plain text schematic format of this stand-in (files ending in ".schem", UTF-8):
//
//   # a comment; blank lines are skipped
//   origin 0 64 0          <- the clipboard origin, placed on the target when pasting
//   -1 64 -1 COBWEB        <- one block: x y z and a Bukkit Material name (any case,
//    0 65  0 AIR              an optional "minecraft:" prefix)
//
// The clipboard region is the box around the listed blocks; positions in it that are not listed
// are AIR. Without an origin line the origin is the region's minimum point.
package com.sk89q.worldedit.extent.clipboard.io;

import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.extent.clipboard.*;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.regions.CuboidRegion;
import com.sk89q.worldedit.world.block.BlockState;
import org.bukkit.Material;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

class TextSchematicReader implements ClipboardReader {
    private final BufferedReader reader;

    TextSchematicReader(InputStream inputStream) {
        this.reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
    }

    @Override
    public Clipboard read() throws IOException {
        BlockVector3 origin = null;
        Map<BlockVector3, BlockState> blocks = new LinkedHashMap<>();
        int number = 0;
        for (String line; (line = reader.readLine()) != null; ) {
            number++;
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] parts = line.split("\\s+");
            try {
                if (parts[0].equalsIgnoreCase("origin") && parts.length == 4) {
                    origin = point(parts, 1);
                } else if (parts.length == 4) {
                    String name = parts[3].toUpperCase(Locale.ROOT).replaceFirst("^MINECRAFT:", "");
                    blocks.put(point(parts, 0), BukkitAdapter.asBlockType(Material.valueOf(name)).getDefaultState());
                } else {
                    throw new IllegalArgumentException("expected 'origin x y z' or 'x y z MATERIAL'");
                }
            } catch (IllegalArgumentException e) {
                throw new IOException("Schematic line " + number + " '" + line + "': " + e.getMessage(), e);
            }
        }
        if (blocks.isEmpty()) throw new IOException("Schematic lists no blocks");
        BlockVector3 min = null;
        BlockVector3 max = null;
        for (BlockVector3 p : blocks.keySet()) {
            min = min == null ? p : BlockVector3.at(Math.min(min.x(), p.x()), Math.min(min.y(), p.y()), Math.min(min.z(), p.z()));
            max = max == null ? p : BlockVector3.at(Math.max(max.x(), p.x()), Math.max(max.y(), p.y()), Math.max(max.z(), p.z()));
        }
        BlockArrayClipboard clipboard = new BlockArrayClipboard(new CuboidRegion(min, max));
        blocks.forEach(clipboard::setBlock);
        clipboard.setOrigin(origin != null ? origin : min);
        return clipboard;
    }

    private static BlockVector3 point(String[] parts, int start) {
        return BlockVector3.at(Integer.parseInt(parts[start]), Integer.parseInt(parts[start + 1]), Integer.parseInt(parts[start + 2]));
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
