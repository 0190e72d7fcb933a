package org.belranix.customitems.shadow.wutils.config.configurables.item.attribute;

import java.util.Locale;

import org.belranix.customitems.shadow.wutils.config.configurables.attribute.*;
import org.belranix.customitems.shadow.wutils.config.configurables.item.ItemAttribute;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;

/**
 * The material an item is built of; the item configurable reads it before anything else.
 */
public class MaterialAttribute extends AttributeBase<Material> {

    public MaterialAttribute(String key, Material value) {
        super(key, value);
    }

    public MaterialAttribute(Material value) {
        this(ItemAttribute.MATERIAL.getKey(), value);
    }

    /**
     * Reads a material name in any case, e.g. "diamond_sword"; an unknown name throws.
     */
    public static final class Factory implements AttributeFactory<MaterialAttribute> {
        @Override
        public MaterialAttribute create(String key, ConfigurationSection config) {
            String name = String.valueOf(config.getString(key)).toUpperCase(Locale.ROOT);
            return new MaterialAttribute(key, Material.valueOf(name));
        }
    }
}
