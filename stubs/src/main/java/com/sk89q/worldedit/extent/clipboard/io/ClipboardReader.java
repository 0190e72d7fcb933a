// Stand-in for WorldEdit (com.sk89q.worldedit.extent.clipboard.io.ClipboardReader).
package com.sk89q.worldedit.extent.clipboard.io;

import com.sk89q.worldedit.extent.clipboard.Clipboard;

import java.io.*;

public interface ClipboardReader extends Closeable {
    Clipboard read() throws IOException;
}
