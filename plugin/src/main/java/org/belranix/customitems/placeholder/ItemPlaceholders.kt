/*
 * Serves PlaceholderAPI placeholders under the ci identifier that return a custom item's name in
 * one of several text formats. Guice creates it only when PlaceholderAPI is present, and the
 * constructor registers it at once. Each request reads the item key and a format from the params
 * and formats the item's name for the requesting player.
 */
package org.belranix.customitems.placeholder

import me.clip.placeholderapi.expansion.PlaceholderExpansion
import org.belranix.customitems.CustomItems
import org.belranix.customitems.item.CustomItemManager
import org.belranix.customitems.shadow.google.guice.Inject
import org.belranix.customitems.shadow.google.guice.Singleton
import org.belranix.customitems.shadow.wutils.common.Args
import org.bukkit.OfflinePlayer

@Singleton
class ItemPlaceholders @Inject constructor(
    private val plugin: CustomItems,
    private val itemManager: CustomItemManager
) : PlaceholderExpansion() {

    init {
        // Runs once per Guice singleton, so the expansion is registered a single time.
        register()
    }

    override fun getIdentifier(): String = "ci"

    override fun getAuthor(): String = "Mirelo"

    override fun getVersion(): String = plugin.description.version

    /**
     * Keeps the expansion registered when PlaceholderAPI reloads.
     */
    override fun persist(): Boolean = true

    override fun onRequest(player: OfflinePlayer?, params: String): String? {
        // Example: %ci_sword_name-plain% arrives as sword_name-plain, giving sword at index 0 and
        // name-plain at index 1.
        val args = Args(params, "_")

        if (args.size() < 2) {
            CustomItems.log.error("Not enough arguments for custom items placeholder. Required: 2")
            return null
        }

        val itemKey = args[0]
        // An unknown item key or an unknown format yields null.
        val item = itemManager.getItem(itemKey) ?: return null
        return when (args[1]) {
            "name" -> item.getName(player).toString()
            "name-plain" -> item.getName(player).plainText()
            "name-mm" -> item.getName(player).miniMessage()
            "name-legacy" -> item.getName(player).legacy()

            else -> null
        }
    }
}
