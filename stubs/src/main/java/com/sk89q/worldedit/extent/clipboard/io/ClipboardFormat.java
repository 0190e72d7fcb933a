// Stand-in for WorldEdit (com.sk89q.worldedit.extent.clipboard.io.ClipboardFormat): a schematic
// file format that can open a reader.
package com.sk89q.worldedit.extent.clipboard.io;

import java.io.IOException;
import java.io.InputStream;

public interface ClipboardFormat {
    ClipboardReader getReader(InputStream inputStream) throws IOException;
}
