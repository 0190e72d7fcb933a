// Stand-in for the Paper server API (org.bukkit.potion.PotionEffect).
package org.bukkit.potion;

import java.util.*;
import org.bukkit.NamespacedKey;
import org.bukkit.configuration.serialization.*;
import org.bukkit.entity.LivingEntity;

@SerializableAs("PotionEffect")
public class PotionEffect implements ConfigurationSerializable {
    public static final int INFINITE_DURATION = -1;

    private final PotionEffectType type;
    private final int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean particles;
    private final boolean icon;

    public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles, boolean icon) {
        if (type == null) {
            throw new IllegalArgumentException("effect type cannot be null");
        }
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.particles = particles;
        this.icon = icon;
    }

    public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles) {
        this(type, duration, amplifier, ambient, particles, particles);
    }

    public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient) {
        this(type, duration, amplifier, ambient, true);
    }

    public PotionEffect(PotionEffectType type, int duration, int amplifier) {
        this(type, duration, amplifier, true);
    }

    public PotionEffect(Map<String, Object> map) {
        this(PotionEffectType.getByKey(NamespacedKey.fromString(String.valueOf(map.get("effect")))),
                ((Number) map.get("duration")).intValue(), ((Number) map.get("amplifier")).intValue(),
                (Boolean) map.getOrDefault("ambient", false), (Boolean) map.getOrDefault("has-particles", true),
                (Boolean) map.getOrDefault("has-icon", true));
    }

    /** Adds this effect to the entity; false when a listener cancels it. */
    public boolean apply(LivingEntity entity) {
        return entity.addPotionEffect(this);
    }

    public PotionEffectType getType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isInfinite() {
        return duration == INFINITE_DURATION;
    }

    public int getAmplifier() {
        return amplifier;
    }

    public PotionEffect withDuration(int duration) {
        return new PotionEffect(type, duration, amplifier, ambient, particles, icon);
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("effect", type.getKey().toString());
        map.put("duration", duration);
        map.put("amplifier", amplifier);
        map.put("ambient", ambient);
        map.put("has-particles", particles);
        map.put("has-icon", icon);
        return map;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PotionEffect that && type.equals(that.type) && duration == that.duration
                && amplifier == that.amplifier && ambient == that.ambient && particles == that.particles && icon == that.icon;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, duration, amplifier, ambient, particles, icon);
    }

    @Override
    public String toString() {
        return type.getName() + (ambient ? ":(" : ":") + duration + "t-x" + amplifier + (ambient ? ")" : "");
    }
}
