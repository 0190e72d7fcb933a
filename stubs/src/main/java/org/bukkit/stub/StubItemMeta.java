// Stand-in for the Paper server: the item meta of every stack (potions use StubPotionMeta).
package org.bukkit.stub;

import java.util.*;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.*;
import org.bukkit.configuration.serialization.SerializableAs;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.potion.PotionEffect;

@SerializableAs("ItemMeta")
public class StubItemMeta implements Damageable, NbtHolder {
    private String displayName;
    private List<String> lore;
    private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
    private boolean unbreakable;
    private int damage;
    private StubPersistentDataContainer persistentData = new StubPersistentDataContainer();
    private Map<String, Object> nbt = new LinkedHashMap<>();

    /** A meta of the kind the material takes, with the common parts copied from source if given. */
    public static StubItemMeta forMaterial(Material type, StubItemMeta source) {
        // Paper also gives lingering potions and tipped arrows a potion meta; here those two get
        // the plain meta.
        boolean potion = type == Material.POTION || type == Material.SPLASH_POTION;
        StubItemMeta meta = potion ? new StubPotionMeta() : new StubItemMeta();
        if (source != null) {
            source.copyTo(meta);
            if (potion && source instanceof StubPotionMeta sourcePotion) {
                sourcePotion.getCustomEffects().forEach(effect -> ((StubPotionMeta) meta).addCustomEffect(effect, true));
            }
        }
        return meta;
    }

    private void copyTo(StubItemMeta meta) {
        meta.displayName = displayName;
        meta.lore = lore == null ? null : new ArrayList<>(lore);
        meta.enchants = new LinkedHashMap<>(enchants);
        meta.unbreakable = unbreakable;
        meta.damage = damage;
        meta.persistentData = persistentData.copy();
        meta.nbt = deepCopy(nbt);
    }

    @SuppressWarnings("unchecked")
    private static <T> T deepCopy(T value) {
        if (value instanceof Map<?, ?> map) {
            Map<Object, Object> copy = new LinkedHashMap<>();
            map.forEach((k, v) -> copy.put(k, deepCopy(v)));
            return (T) copy;
        }
        if (value instanceof List<?> list) {
            List<Object> copy = new ArrayList<>();
            list.forEach(v -> copy.add(deepCopy(v)));
            return (T) copy;
        }
        return value;
    }

    /** Whether nothing is set, so a stack with this meta counts as having none. */
    public boolean isEmpty() {
        return displayName == null && lore == null && enchants.isEmpty() && !unbreakable && damage == 0
                && persistentData.isEmpty() && nbt.isEmpty();
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        this.displayName = name == null || name.isEmpty() ? null : name;
    }

    @Override
    public boolean hasLore() {
        return lore != null && !lore.isEmpty();
    }

    @Override
    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public void setLore(List<String> lore) {
        this.lore = lore == null || lore.isEmpty() ? null : new ArrayList<>(lore);
    }

    @Override
    public List<BaseComponent[]> getLoreComponents() {
        if (lore == null) {
            return null;
        }
        List<BaseComponent[]> components = new ArrayList<>();
        lore.forEach(line -> components.add(StubText.fromLegacy(line)));
        return components;
    }

    @Override
    public void setLoreComponents(List<BaseComponent[]> lore) {
        if (lore == null) {
            this.lore = null;
            return;
        }
        // Unlike setLore, any list given is kept, an empty one included.
        List<String> lines = new ArrayList<>();
        lore.forEach(line -> lines.add(StubText.toLegacy(line)));
        this.lore = lines;
    }

    @Override
    public Map<Enchantment, Integer> getEnchants() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(enchants));
    }

    @Override
    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        if (ignoreLevelRestriction || level >= ench.getStartLevel() && level <= ench.getMaxLevel()) {
            Integer old = enchants.put(ench, level);
            return old == null || old != level;
        }
        return false;
    }

    @Override
    public void setUnbreakable(boolean unbreakable) {
        this.unbreakable = unbreakable;
    }

    @Override
    public int getDamage() {
        return damage;
    }

    @Override
    public void setDamage(int damage) {
        this.damage = Math.max(0, damage);
    }

    @Override
    public PersistentDataContainer getPersistentDataContainer() {
        return persistentData;
    }

    @Override
    public Map<String, Object> nbt() {
        return nbt;
    }

    @Override
    public StubItemMeta clone() {
        StubItemMeta copy = this instanceof StubPotionMeta ? new StubPotionMeta() : new StubItemMeta();
        copyTo(copy);
        return copy;
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("meta-type", this instanceof StubPotionMeta ? "POTION" : "UNSPECIFIC");
        if (displayName != null) {
            result.put("display-name", displayName);
        }
        if (lore != null) {
            result.put("lore", new ArrayList<>(lore));
        }
        if (!enchants.isEmpty()) {
            Map<String, Object> map = new LinkedHashMap<>();
            enchants.forEach((ench, level) -> map.put(ench.getKey().toString(), level));
            result.put("enchants", map);
        }
        if (unbreakable) {
            result.put("Unbreakable", true);
        }
        if (damage != 0) {
            result.put("Damage", damage);
        }
        if (!persistentData.isEmpty()) {
            result.put("PublicBukkitValues", persistentData.serialize());
        }
        if (!nbt.isEmpty()) {
            result.put("nbt", deepCopy(nbt));
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public static StubItemMeta deserialize(Map<String, Object> args) {
        StubItemMeta meta = "POTION".equals(args.get("meta-type")) ? new StubPotionMeta() : new StubItemMeta();
        meta.setDisplayName((String) args.get("display-name"));
        if (args.get("lore") instanceof List<?> lore) {
            List<String> lines = new ArrayList<>();
            lore.forEach(line -> lines.add(String.valueOf(line)));
            meta.setLore(lines);
        }
        if (args.get("enchants") instanceof Map<?, ?> enchants) {
            enchants.forEach((key, level) -> {
                Enchantment ench = Enchantment.getByKey(NamespacedKey.fromString(String.valueOf(key)));
                if (ench != null) {
                    meta.addEnchant(ench, ((Number) level).intValue(), true);
                }
            });
        }
        meta.setUnbreakable(Boolean.TRUE.equals(args.get("Unbreakable")));
        if (args.get("Damage") instanceof Number damage) {
            meta.setDamage(damage.intValue());
        }
        if (args.get("PublicBukkitValues") instanceof Map<?, ?> values) {
            meta.persistentData = StubPersistentDataContainer.deserialize(values);
        }
        if (args.get("nbt") instanceof Map<?, ?> nbt) {
            meta.nbt = deepCopy((Map<String, Object>) nbt);
        }
        if (meta instanceof StubPotionMeta potion && args.get("custom-effects") instanceof List<?> effects) {
            for (Object effect : effects) {
                potion.addCustomEffect(effect instanceof PotionEffect e ? e
                        : new PotionEffect((Map<String, Object>) effect), true);
            }
        }
        return meta;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof StubItemMeta other) || obj.getClass() != getClass()) {
            return false;
        }
        return Objects.equals(displayName, other.displayName) && Objects.equals(lore, other.lore)
                && enchants.equals(other.enchants) && unbreakable == other.unbreakable && damage == other.damage
                && persistentData.equals(other.persistentData) && nbt.equals(other.nbt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayName, lore, enchants, unbreakable, damage, persistentData, nbt);
    }

    @Override
    public String toString() {
        return "ItemMeta" + serialize();
    }
}
