package org.belranix.customitems.shadow.wutils.config.configurables.item.attribute;

import java.util.Locale;

import org.belranix.customitems.shadow.wutils.config.configurables.attribute.*;
import org.belranix.customitems.shadow.wutils.config.configurables.item.ItemAttribute;
import org.belranix.customitems.shadow.wutils.config.configurables.item.ItemStackAttribute;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ItemStack;

/**
 * The material an item is built of; the item configurable reads it before anything else, and
 * applied to a stack it sets the stack's type.
 */
public class MaterialAttribute extends AttributeBase<Material> implements ItemStackAttribute {

    public MaterialAttribute(String key, Material value) {
        super(key, value);
    }

    public MaterialAttribute(Material value) {
        this(ItemAttribute.MATERIAL.getKey(), value);
    }

    @Override
    public void apply(ItemStack item) {
        item.setType(this.getValue());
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
