/*
 * Contract for attaching named entries to a compositor stack. It checks whether a stack accepts or
 * already carries an entry, performs the attachment, and lists the accepted, attached and
 * localized attached entries.
 */
package org.belranix.customitems.item

import org.belranix.customitems.shadow.wutils.i18n.language.component.PlaceholderLocalizedComponent
import org.bukkit.inventory.ItemStack

interface ItemComposable {

    fun isComposable(compositor: ItemStack): Boolean

    fun isComposed(compositor: ItemStack): Boolean

    fun compose(compositor: ItemStack): ItemStack

    fun getComposable(compositor: ItemStack): Set<String>

    fun getComposed(compositor: ItemStack): Set<String>

    fun getComposedList(compositor: ItemStack, localeContainer: Any?): List<PlaceholderLocalizedComponent>
}
