// Stand-in for the Paper server API (org.bukkit.configuration.Configuration).
package org.bukkit.configuration;

import java.util.Map;

public interface Configuration extends ConfigurationSection {

    void setDefaults(Configuration defaults);

    Configuration getDefaults();

    ConfigurationOptions options();
}
