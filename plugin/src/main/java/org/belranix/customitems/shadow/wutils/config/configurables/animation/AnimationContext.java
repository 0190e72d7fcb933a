package org.belranix.customitems.shadow.wutils.config.configurables.animation;

import org.bukkit.Location;

/**
 * Where an animation is played.
 */
public record AnimationContext(Location location) {
}
