/*
 * Exposes an item's configured material, name, compositor set and lore, and rewrites an
 * ItemStack's display to match them. Restrictions and activators are only stored here, while the
 * block attributes decide isBlock. updateView works only once CustomItemManager.instance can
 * resolve the stack. It applies the name and lore attributes, then expands a "<composed-list>"
 * marker line in the lore into the item's composed entries.
 */
package org.belranix.customitems.item

import org.belranix.customitems.activator.Activator
import org.belranix.customitems.block.BlockAttribute
import org.belranix.customitems.shadow.net.kyori.adventure.text.Component
import org.belranix.customitems.shadow.wutils.config.configurables.ItemConfigurable
import org.belranix.customitems.shadow.wutils.config.configurables.item.ItemAttribute
import org.belranix.customitems.shadow.wutils.config.configurables.item.attribute.LoreAttribute
import org.belranix.customitems.shadow.wutils.config.configurables.item.attribute.NameAttribute
import org.belranix.customitems.shadow.wutils.i18n.I18n
import org.belranix.customitems.shadow.wutils.i18n.language.component.PlaceholderLocalizedComponent
import org.bukkit.Material
import org.bukkit.inventory.ItemStack

class DefaultItemAttributeAccessor(
    private val itemAttributes: ItemConfigurable,
    restrictions: Set<Restriction>,
    activators: Set<Activator>,
    blockAttributes: Set<BlockAttribute<*>>
) : ItemAttributeAccessor {
    private val restrictions = restrictions
    private val activators = activators
    private val blockAttributes = blockAttributes

    /**
     * Falls back to STONE when no material is configured.
     */
    override val material: Material get() = itemAttributes.getValue(ItemAttribute.MATERIAL.key, Material.STONE)

    /**
     * A block material is not enough; at least one block attribute must be present.
     */
    override val isBlock get() = material.isBlock && blockAttributes.isNotEmpty()

    override fun getName(localeContainer: Any?): PlaceholderLocalizedComponent {
        val name = itemAttributes.getValue<String?>(ItemAttribute.NAME.key)
        // With a missing or blank name, the component is built from the material's translation key
        // for the locale taken from the container.
        if (name.isNullOrBlank()) {
            return PlaceholderLocalizedComponent(
                I18n.global.component(),
                I18n.global.getLanguage(I18n.toLocale(localeContainer)),
                material.translationKey,
                Component.translatable(material.translationKey),
                I18n.global.audiences,
                I18n.toPlayer(localeContainer)
            )
        }

        // Otherwise the configured name goes through the global I18n accessor, bound to the player
        // taken from the container.
        return I18n.global.accessor(
            localeContainer,
            itemAttributes.getValue<String>(ItemAttribute.NAME.key)
        ).getPlaceholderComponent(I18n.toPlayer(localeContainer))
    }

    override fun getCompositorSet(): Set<String> {
        return itemAttributes.getValue("compositor", emptySet<String>())
    }

    override fun isCompositor(): Boolean {
        // True whenever the key exists, even if the configured set is empty.
        return itemAttributes.attributes.containsKey("compositor")
    }

    override fun updateView(item: ItemStack) {
        // Stacks that do not resolve to a custom item are left unchanged.
        val customItem = CustomItemManager.instance.getItem(item) ?: return

        (itemAttributes.get(ItemAttribute.NAME.key) as NameAttribute?)?.apply(item)

        (itemAttributes.get(ItemAttribute.LORE.key) as LoreAttribute?)?.apply(item)

        item.editMeta { meta ->
            if (!meta.hasLore()) return@editMeta
            val lore = meta.lore ?: return@editMeta

            // The marker is found in the legacy string lore, but its index is then used on the
            // component lore, so the two lists must line up.
            var lineNumber = lore.indexOfFirst { it.contains("<composed-list>") }
            if (lineNumber == -1) return@editMeta

            val rawLore = meta.loreComponents!!
            val newLore = rawLore.toMutableList()
            val actualComposedList = customItem.getComposedList(item, null)

            // With an empty composed list, the marker line is removed and nothing is inserted.
            // Otherwise the marker line stays and the entries follow it. For example, a marker at
            // index 2 with three entries puts them at indexes 3, 4 and 5.
            if (actualComposedList.isEmpty()) {
                newLore.removeAt(lineNumber)
            } else {
                lineNumber++
            }

            actualComposedList.forEach { newLore.add(lineNumber++, it.bungee()) }

            meta.loreComponents = newLore
            // Finally the marker text is stripped from every line, so a kept marker line keeps
            // only its other text.
            meta.lore = meta.lore!!.map { it.replace("<composed-list>", "") }
        }
    }
}
