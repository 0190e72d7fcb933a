/*
 * A named trap scheme that links a schematic file path to a set of selectors and is itself a
 * selector. Its factory reads the path and selector attributes from the config subsection under
 * its key. A scheme applies to a player only when all of its selectors do, and load reads the
 * schematic into a WorldEdit clipboard.
 */
package org.belranix.customitems.trap

import com.sk89q.worldedit.extent.clipboard.Clipboard
import com.sk89q.worldedit.extent.clipboard.io.ClipboardFormats
import org.belranix.customitems.CustomItems
import org.belranix.customitems.shadow.wutils.config.configurables.AttributeConfigurable
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeBase
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeFactory
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.ImmutableAttributeContainer
import org.bukkit.configuration.ConfigurationSection
import org.bukkit.entity.Player
import java.io.File
import java.io.FileInputStream

class Scheme(key: String, path: String, private val selectors: Set<SchemeSelector>) :
    AttributeBase<String>(key, path), SchemeSelector {

    /**
     * The path is resolved against the plugin's data folder, so config paths are relative to it.
     */
    private val file: File = File(CustomItems.instance.dataFolder, path)

    fun load(): Clipboard {
        // The format is picked from the file itself; an unrecognised file gives null and the !!
        // below throws a NullPointerException.
        val format = ClipboardFormats.findByFile(file)
        format!!.getReader(FileInputStream(file)).use { reader -> return reader.read() }
    }

    override fun isApplicable(player: Player): Boolean {
        // With no selectors configured, all returns true, so the scheme applies to every player.
        return selectors.all { selector -> selector.isApplicable(player) }
    }

    object Factory : AttributeFactory<Scheme> {
        override fun create(key: String, config: ConfigurationSection): Scheme {
            val section = config.getConfigurationSection(key)
            // A missing subsection or path entry makes the !! throw, so each scheme entry needs a
            // path.
            val path = section!!.getString("path")
            // Selector attributes are read from the same subsection as the path, with keys
            // resolved through SCHEME_SELECTOR_MAP.
            val selectors = createSchemeSelectors(key, config)

            return Scheme(key, path!!, selectors)
        }

        private fun createSchemeSelectors(key: String, config: ConfigurationSection): Set<SchemeSelector> {
            return AttributeConfigurable(
                ImmutableAttributeContainer(
                    SCHEME_SELECTOR_MAP,
                    config.getConfigurationSection(key)
                )
            ).getSet(
                SchemeSelector::class.java
            )
        }
    }
}
