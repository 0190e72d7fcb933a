/*
 * Plays one sound at a fixed location each time its animation step runs.
 */
package org.belranix.customitems.shadow.wutils.animation.runnable;

import org.belranix.customitems.shadow.net.kyori.adventure.sound.Sound;
import org.belranix.customitems.shadow.wutils.animation.AnimationRunnable;
import org.bukkit.Location;

/**
 * Plays a sound at a location, heard by everyone nearby.
 */
public class LocalSound implements AnimationRunnable {

    private final Location location;
    private final Sound sound;

    public LocalSound(Location location, Sound sound) {
        this.location = location;
        this.sound = sound;
    }

    @Override
    public void run() {
        // Passes the sound key as a string, such as minecraft:entity.player.levelup, along with
        // its volume and pitch; the sound's source is not passed on.
        this.location.getWorld().playSound(this.location, this.sound.name().asString(), this.sound.volume(), this.sound.pitch());
    }

}
