// Stand-in for the Paper server API (org.bukkit.plugin.PluginLogger).
package org.bukkit.plugin;

import java.util.logging.*;

public class PluginLogger extends Logger {
    private final String pluginName;

    public PluginLogger(Plugin context) {
        super(context.getClass().getCanonicalName(), null);
        // Always the name here; Bukkit prefers a plugin.yml prefix when set.
        pluginName = "[" + context.getDescription().getName() + "] ";
        setParent(context.getServer().getLogger());
        setLevel(Level.ALL);
    }

    @Override
    public void log(LogRecord logRecord) {
        logRecord.setMessage(pluginName + logRecord.getMessage());
        super.log(logRecord);
    }
}
