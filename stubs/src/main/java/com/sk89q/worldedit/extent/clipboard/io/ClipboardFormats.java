// Stand-in for WorldEdit (com.sk89q.worldedit.extent.clipboard.io.ClipboardFormats).
package com.sk89q.worldedit.extent.clipboard.io;

import java.io.File;

public final class ClipboardFormats {
    private static final ClipboardFormat TEXT_SCHEMATIC = TextSchematicReader::new;

    private ClipboardFormats() {
    }

    /** The format of the file, or null if none reads it. */
    public static ClipboardFormat findByFile(File file) {
        return file.getName().endsWith(".schem") ? TEXT_SCHEMATIC : null;
    }
}
