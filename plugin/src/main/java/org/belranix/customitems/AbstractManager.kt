package org.belranix.customitems

import org.belranix.customitems.shadow.wutils.common.loadable.Loadable
import org.belranix.customitems.shadow.wutils.common.loadable.Loader
import org.bukkit.configuration.ConfigurationSection

/**
 * Keeps the values built from the entries of one config section, by entry name. Registers itself
 * with Loader.global, which calls [load] on every Load step.
 */
abstract class AbstractManager<T : Any> : Loadable {
    abstract val sectionKey: String
    abstract val valueLoader: ConfigurableFactory<T>

    private val loadedMap = mutableMapOf<String, T>()

    init {
        Loader.global.register(this)
    }

    /**
     * Drops what was loaded before, then builds one value per subsection of [sectionKey]; a
     * missing section leaves the map empty, and entries that are not sections are skipped.
     */
    override fun load(config: ConfigurationSection) {
        loadedMap.clear()
        val section = config.getConfigurationSection(sectionKey) ?: return
        for (key in section.getKeys(false)) {
            val entry = section.getConfigurationSection(key) ?: continue
            loadedMap[key] = valueLoader.fromConfig(entry)
        }
    }

    fun getLoadedMap(): MutableMap<String, T> = loadedMap

    fun getMapKeys(): Set<String> = loadedMap.keys
}
