/*
 * Plays its configured Adventure sound to the activating player only, by wrapping the player in an
 * audience from the global I18n instance; the event and item are not used.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.shadow.net.kyori.adventure.sound.Sound
import org.belranix.customitems.shadow.wutils.i18n.I18n
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class PlayerSoundAttribute(key: String, sound: Sound) : ActivatorAttribute<Sound>(key, sound) {

    override fun apply(event: Event, player: Player, customItem: CustomItem, item: ItemStack) {
        I18n.global.audiences.player(player).playSound(value)
    }
}
