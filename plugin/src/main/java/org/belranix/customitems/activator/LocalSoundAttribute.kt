/*
 * Plays the configured sound at the holder's location each time the activator applies it. The
 * event, item and custom item passed in are ignored.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.shadow.net.kyori.adventure.sound.Sound
import org.belranix.customitems.shadow.wutils.animation.runnable.LocalSound
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack

class LocalSoundAttribute(
        key: String, sound: Sound
) : ActivatorAttribute<Sound>(key, sound) {

    override fun apply(
            event: Event, player: Player, customItem: CustomItem,
            item: ItemStack
    ) {
        LocalSound(player.location, value).run()
    }

}
