package org.belranix.customitems.shadow.wutils.config.configurables.animation.attribute;

import org.belranix.customitems.shadow.wutils.animation.data.AnimationParticle;
import org.belranix.customitems.shadow.wutils.common.config.ConfigUtils;
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.*;
import org.bukkit.Particle;
import org.bukkit.configuration.ConfigurationSection;
import org.jetbrains.annotations.Nullable;

/**
 * A particle read from a section such as:
 * <pre>
 * particle:
 *   type: FLAME      # a Particle name, any case
 *   count: 1         # default 1
 *   speed: 0.0       # default 0.0
 *   offset: "0 0 0"  # default zero
 * </pre>
 */
public class AnimationParticleAttribute extends AttributeBase<AnimationParticle> {

    public AnimationParticleAttribute(String key, @Nullable AnimationParticle value) {
        super(key, value);
    }

    public static class Factory implements AttributeFactory<AnimationParticleAttribute> {

        @Override
        public AnimationParticleAttribute create(String key, ConfigurationSection config) {
            return this.fromSection(key, config.getConfigurationSection(key));
        }

        /**
         * A null section gives an attribute with a null value. An unknown or missing type throws.
         */
        public AnimationParticleAttribute fromSection(String key, @Nullable ConfigurationSection section) {
            if (section == null) {
                return new AnimationParticleAttribute(key, null);
            }
            Particle particle = ConfigUtils.getByName(section.getString("type"), Particle.class);
            if (particle == null) {
                throw new IllegalArgumentException("Unknown particle type: " + section.getString("type"));
            }
            return new AnimationParticleAttribute(key, new AnimationParticle(particle, section.getInt("count", 1),
                    section.getDouble("speed"), ConfigUtils.getVectorOrZero(section, "offset")));
        }

    }

}
