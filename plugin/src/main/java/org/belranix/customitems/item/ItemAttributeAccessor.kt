/*
 * Exposes what a custom item definition is built from and how it presents itself, including its
 * compositor role and entries, a locale-dependent name, and a hook that rewrites a stack's
 * displayed view.
 */
package org.belranix.customitems.item

import org.belranix.customitems.shadow.wutils.i18n.language.component.PlaceholderLocalizedComponent
import org.bukkit.Material
import org.bukkit.inventory.ItemStack

interface ItemAttributeAccessor {

    val material: Material

    val isBlock: Boolean

    fun isCompositor(): Boolean

    fun getCompositorSet(): Set<String>

    fun getName(localeContainer: Any?): PlaceholderLocalizedComponent

    fun updateView(item: ItemStack)
}
