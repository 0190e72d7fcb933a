// Stand-in for WorldEdit (com.sk89q.worldedit.extent.clipboard.io.ClipboardFormat).
package com.sk89q.worldedit.extent.clipboard.io;

import java.io.*;

public interface ClipboardFormat {
    ClipboardReader getReader(InputStream inputStream) throws IOException;
}
