package org.belranix.customitems.shadow.wutils.config.configurables.item.attribute;

import java.util.Locale;

import org.belranix.customitems.shadow.wutils.config.configurables.attribute.*;
import org.belranix.customitems.shadow.wutils.config.configurables.item.MetaAttribute;
import org.bukkit.NamespacedKey;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.meta.*;
import org.bukkit.potion.*;

/**
 * Potion effects, read as entries "TYPE [duration ticks] [amplifier]" (e.g. "SPEED 200 1") or as
 * sections {type, duration, amplifier}; the duration defaults to 200 ticks and the amplifier to 0.
 * On an item they become the custom effects of a potion.
 */
public class PotionEffectsAttribute extends CompositeAttribute<PotionEffectsAttribute.PotionEffectAttribute>
        implements MetaAttribute {

    private static final int DEFAULT_DURATION = 200;

    public PotionEffectsAttribute(String key, ConfigurationSection config) {
        super(key, config, Factory.INSTANCE);
    }

    /** Only a potion's meta takes the effects. */
    @Override
    public void apply(ItemMeta meta) {
        if (meta instanceof PotionMeta potionMeta) {
            for (PotionEffectAttribute effect : this.getValue()) {
                potionMeta.addCustomEffect(effect.getValue(), true);
            }
        }
    }

    public static class PotionEffectAttribute extends AttributeBase<PotionEffect> {
        public PotionEffectAttribute(String key, PotionEffect value) {
            super(key, value);
        }
    }

    /**
     * A section without a type takes its key as the type; an unknown type throws.
     */
    public static final class Factory implements CompositeAttributeFactory<PotionEffectAttribute> {

        public static final Factory INSTANCE = new Factory();

        @Override
        public PotionEffectAttribute fromSection(String key, ConfigurationSection section) {
            PotionEffectType type = getType(section.getString("type", key));
            return new PotionEffectAttribute(key, new PotionEffect(type,
                    section.getInt("duration", DEFAULT_DURATION), section.getInt("amplifier", 0)));
        }

        @Override
        public PotionEffectAttribute fromString(String key, String string, ConfigurationSection config) {
            String[] args = string.trim().split("\\s+");
            int duration = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_DURATION;
            int amplifier = args.length > 2 ? Integer.parseInt(args[2]) : 0;
            return new PotionEffectAttribute(key, new PotionEffect(getType(args[0]), duration, amplifier));
        }

        private static PotionEffectType getType(String name) {
            PotionEffectType type = PotionEffectType.getByKey(NamespacedKey.minecraft(name.toLowerCase(Locale.ROOT)));
            if (type == null) {
                throw new IllegalArgumentException("Unknown potion effect type: " + name);
            }
            return type;
        }
    }
}
