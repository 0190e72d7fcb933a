// Stand-in for the Paper server API (org.bukkit.configuration.file.FileConfigurationOptions).
package org.bukkit.configuration.file;

import org.bukkit.configuration.*;

/**
 * Lacks the real class's header, footer and parseComments options.
 */
public class FileConfigurationOptions extends MemoryConfigurationOptions {
    protected FileConfigurationOptions(MemoryConfiguration configuration) {
        super(configuration);
    }

    @Override
    public FileConfigurationOptions copyDefaults(boolean value) {
        super.copyDefaults(value);
        return this;
    }

    @Override
    public FileConfigurationOptions pathSeparator(char value) {
        super.pathSeparator(value);
        return this;
    }
}
