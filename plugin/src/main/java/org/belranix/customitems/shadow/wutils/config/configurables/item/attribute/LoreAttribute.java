/*
 * Stores item lore as a list of raw lines and writes them into item meta, passing each line
 * through NameAttribute.toLegacy first.
 */
package org.belranix.customitems.shadow.wutils.config.configurables.item.attribute;

import java.util.*;

import org.belranix.customitems.shadow.wutils.config.configurables.attribute.*;
import org.belranix.customitems.shadow.wutils.config.configurables.item.*;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The lore lines of an item, rendered like the name.
 */
public class LoreAttribute extends AttributeBase<List<String>> implements MetaAttribute {

    public LoreAttribute(String key, List<String> value) {
        super(key, value);
    }

    public LoreAttribute(List<String> value) {
        this(ItemAttribute.LORE.getKey(), value);
    }

    @Override
    public void apply(ItemMeta meta) {
        List<String> lore = new ArrayList<>();
        for (String line : this.getValue()) {
            lore.add(NameAttribute.toLegacy(line));
        }
        // Replaces the meta's whole lore with the converted lines.
        meta.setLore(lore);
    }

    /**
     * Reads a string list, or a single string split at line breaks.
     */
    public static final class Factory implements AttributeFactory<LoreAttribute> {
        @Override
        public LoreAttribute create(String key, ConfigurationSection config) {
            List<String> lines = config.isList(key)
                    ? config.getStringList(key)
                    : Arrays.asList(config.getString(key, "").split("\n"));
            // Copying first keeps the stored list independent of the list read from config.
            return new LoreAttribute(key, Collections.unmodifiableList(new ArrayList<>(lines)));
        }
    }
}
