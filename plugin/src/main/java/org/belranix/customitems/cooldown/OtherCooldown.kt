package org.belranix.customitems.cooldown

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.item.CustomItemManager
import org.bukkit.entity.Player

/**
 * Never blocks its own item. Using it instead starts a per-player cooldown on each listed item.
 */
class OtherCooldown(
    key: String,
    private val otherItems: Set<String>,
    private val durationMillis: Long,
    private val attributes: Set<CooldownAttribute<*>>
) : Cooldown(key, durationMillis, attributes) {

    override fun getRemainingMillis(player: Player): Long {
        return 0L
    }

    override fun getRemainingFormat(player: Player, format: String): String {
        return format
    }

    override fun isCooldowned(player: Player, customItem: CustomItem): Boolean {
        return false
    }

    // Puts a per-player cooldown on every listed item that exists
    override fun apply(player: Player, customItem: CustomItem) {
        // Names that match no item are skipped.
        otherItems.mapNotNull { CustomItemManager.instance.getItem(it) }.forEach {
            // The key names the triggering item, e.g. "other-cooldown-sword"; one placed by an
            // earlier use is reused, so the listed item's set does not grow with every use.
            val cooldown = it.cooldowns.find { c -> c.key == "other-cooldown-${customItem.key}" }
                ?: PlayerCooldown("other-cooldown-${customItem.key}", durationMillis, attributes)
            it.cooldowns.add(cooldown)
            // Applied with the listed item, so attribute hooks act on that item rather than the
            // trigger.
            cooldown.apply(player, it)
        }
    }

}
