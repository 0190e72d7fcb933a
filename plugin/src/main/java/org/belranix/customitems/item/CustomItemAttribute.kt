/*
 * Contract for a unit that applies itself to a given CustomItem.
 */
package org.belranix.customitems.item

interface CustomItemAttribute {
    fun apply(item: CustomItem)
}
