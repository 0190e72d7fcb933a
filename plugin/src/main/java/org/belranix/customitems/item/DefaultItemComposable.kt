/*
 * Records composition entries on an item stack and reads them back. Entries already composed are
 * stored as one comma-joined string under CustomItem.COMPOSE_TAG_KEY in the stack's persistent
 * data. The entries a stack accepts come from the custom item that CustomItemManager resolves for
 * it. compose appends this key to the stored string and then asks the resolved item to refresh the
 * stack's view.
 */
package org.belranix.customitems.item

import org.belranix.customitems.shadow.wutils.i18n.I18n
import org.belranix.customitems.shadow.wutils.i18n.kotlin.replace
import org.belranix.customitems.shadow.wutils.i18n.language.component.PlaceholderLocalizedComponent
import org.bukkit.inventory.ItemStack
import org.bukkit.persistence.PersistentDataType

/**
 * @property key compose entry
 */
class DefaultItemComposable(private val key: String) : ItemComposable {

    override fun isComposable(compositor: ItemStack): Boolean {
        return getComposable(compositor).contains(key)
    }

    override fun isComposed(compositor: ItemStack): Boolean {
        return getComposed(compositor).contains(key)
    }

    override fun compose(compositor: ItemStack): ItemStack {
        val item = CustomItemManager.instance.getItem(compositor)
        compositor.editMeta { meta ->
            val composeTag =
                compositor.itemMeta?.persistentDataContainer?.get(
                    CustomItem.COMPOSE_TAG_KEY,
                    PersistentDataType.STRING
                ).orEmpty()
            // The first entry is stored bare and later ones are comma-joined: an empty tag plus
            // "a" gives "a", and adding "b" then gives "a,b"; repeats are not checked here.
            val newComposeTag = if (composeTag.isEmpty()) key else "$composeTag,$key"
            meta.persistentDataContainer.set(
                CustomItem.COMPOSE_TAG_KEY, PersistentDataType.STRING, newComposeTag
            )
        }
        item?.updateView(compositor)
        return compositor
    }

    override fun getComposable(compositor: ItemStack): Set<String> {
        // Returns an empty set when the stack is not a recognised custom item or that item is not
        // a compositor.
        val item = CustomItemManager.instance.getItem(compositor) ?: return setOf()
        if (!item.isCompositor()) return setOf()
        return item.getCompositorSet()
    }

    override fun getComposed(compositor: ItemStack): Set<String> {
        // Splitting and then converting to a set drops repeats, so "a,b,a" reads back as
        // {"a","b"}.
        return compositor.itemMeta?.persistentDataContainer?.get(
            CustomItem.COMPOSE_TAG_KEY,
            PersistentDataType.STRING
        )?.split(",")?.toSet() ?: setOf()
    }

    override fun getComposedList(
        compositor: ItemStack, localeContainer: Any?
    ): List<PlaceholderLocalizedComponent> {
        return getComposed(compositor).map {
            I18n.global.accessor(localeContainer, "format-composable-entry").getPlaceholderComponent(
                I18n.toPlayer(localeContainer), replace("key", it)
            )
        }
    }
}
