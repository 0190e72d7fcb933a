// Stand-in for the Paper server API (org.bukkit.entity.LivingEntity).
package org.bukkit.entity;

import java.util.Collection;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.potion.*;

public interface LivingEntity extends Damageable {
    double getEyeHeight();

    Location getEyeLocation();

    /**
     * Paper: the first block along the view direction, within maxDistance blocks of the eyes, that
     * is not air (fluids are passed through), or null.
     */
    @Deprecated
    Block getTargetBlock(int maxDistance);

    boolean addPotionEffect(PotionEffect effect);

    boolean hasPotionEffect(PotionEffectType type);

    PotionEffect getPotionEffect(PotionEffectType type);

    void removePotionEffect(PotionEffectType type);

    /** The player who last damaged this entity, or null. */
    Player getKiller();

    /** Paper: sets the player counted as having last damaged this entity. */
    void setKiller(Player killer);

    boolean isGliding();

    boolean isSwimming();
}
