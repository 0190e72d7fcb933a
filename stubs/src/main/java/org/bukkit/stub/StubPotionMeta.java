// Stand-in for the Paper server.
package org.bukkit.stub;

import java.util.*;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.*;

public class StubPotionMeta extends StubItemMeta implements PotionMeta {
    private final List<PotionEffect> customEffects = new ArrayList<>();

    @Override
    public boolean isEmpty() {
        return super.isEmpty() && customEffects.isEmpty();
    }

    @Override
    public List<PotionEffect> getCustomEffects() {
        return Collections.unmodifiableList(new ArrayList<>(customEffects));
    }

    @Override
    public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
        for (int i = 0; i < customEffects.size(); i++) {
            if (customEffects.get(i).getType().equals(effect.getType())) {
                if (!overwrite) {
                    return false;
                }
                // This stub always replaces the effect and returns true, while the server's potion
                // meta returns false and keeps the old effect when amplifier, duration and ambient
                // flag are all unchanged.
                customEffects.set(i, effect);
                return true;
            }
        }
        customEffects.add(effect);
        return true;
    }

    @Override
    public boolean hasCustomEffect(PotionEffectType type) {
        return customEffects.stream().anyMatch(effect -> effect.getType().equals(type));
    }

    @Override
    public StubPotionMeta clone() {
        StubPotionMeta copy = (StubPotionMeta) super.clone();
        copy.customEffects.addAll(customEffects);
        return copy;
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> result = super.serialize();
        if (!customEffects.isEmpty()) {
            result.put("custom-effects", new ArrayList<>(customEffects));
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && customEffects.equals(((StubPotionMeta) obj).customEffects);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + customEffects.hashCode();
    }
}
