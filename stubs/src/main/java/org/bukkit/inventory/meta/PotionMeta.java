// Stand-in for the Paper server API (org.bukkit.inventory.meta.PotionMeta).
package org.bukkit.inventory.meta;

import java.util.List;
import org.bukkit.potion.*;

public interface PotionMeta extends ItemMeta {

    List<PotionEffect> getCustomEffects();

    /** Adds the effect; an effect of the same type is replaced only with overwrite. */
    boolean addCustomEffect(PotionEffect effect, boolean overwrite);

    boolean hasCustomEffect(PotionEffectType type);

    @Override
    PotionMeta clone();
}
