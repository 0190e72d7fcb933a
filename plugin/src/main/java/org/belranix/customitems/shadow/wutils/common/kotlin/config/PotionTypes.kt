package org.belranix.customitems.shadow.wutils.common.kotlin.config

import org.bukkit.configuration.ConfigurationSection
import org.bukkit.potion.PotionEffectType

/**
 * Reads a list of potion effect type names, or a single name, ignoring case. Unknown names are
 * skipped.
 */
fun ConfigurationSection.getPotionTypeEnumSet(path: String): Set<PotionEffectType> {
    val names = if (isList(path)) getStringList(path) else listOfNotNull(getString(path))
    return names.mapNotNull { PotionEffectType.getByName(it.trim()) }.toSet()
}
