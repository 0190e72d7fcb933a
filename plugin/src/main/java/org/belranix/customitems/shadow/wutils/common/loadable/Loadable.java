package org.belranix.customitems.shadow.wutils.common.loadable;

import org.bukkit.configuration.ConfigurationSection;

/**
 * Something that (re)builds its state from a config, see {@link Loader}.
 */
public interface Loadable {

    void load(ConfigurationSection config);

}
