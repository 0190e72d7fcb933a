package org.belranix.customitems.shadow.wutils.config.configurables;

import java.util.*;

import org.belranix.customitems.shadow.wutils.config.configurables.attribute.*;
import org.belranix.customitems.shadow.wutils.config.configurables.item.*;
import org.belranix.customitems.shadow.wutils.config.configurables.item.attribute.*;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.jetbrains.annotations.Nullable;

/**
 * An item stack configured by attributes.
 */
public class ItemConfigurable extends AttributeConfigurable {

    /** The factories of the common item attributes. */
    public static final Map<String, AttributeFactory<?>> ITEM_ATTRIBUTE_MAP;

    static {
        Map<String, AttributeFactory<?>> map = new LinkedHashMap<>();
        map.put(ItemAttribute.MATERIAL.getKey(), new MaterialAttribute.Factory());
        map.put(ItemAttribute.NAME.getKey(), new NameAttribute.Factory());
        map.put(ItemAttribute.LORE.getKey(), new LoreAttribute.Factory());
        map.put(ItemAttribute.ENCHANTMENTS.getKey(), new EnchantmentAttribute.Factory());
        map.put(ItemAttribute.POTION_EFFECTS.getKey(), PotionEffectsAttribute::new);
        ITEM_ATTRIBUTE_MAP = Collections.unmodifiableMap(map);
    }

    /** An item with no attributes: a single stone. */
    public ItemConfigurable() {
        super(new ImmutableAttributeContainer(new AttributeMap(ITEM_ATTRIBUTE_MAP)));
    }

    public ItemConfigurable(AttributeContainer attributes) {
        super(attributes);
    }

    public ItemConfigurable(AttributeContainer attributes, @Nullable ConfigurationSection section) {
        super(attributes, section);
    }

    public ItemStack build() {
        return this.build(null);
    }

    /**
     * A new stack of the material attribute (stone when there is none), with every item stack
     * attribute applied in config order; context attributes get the player.
     */
    public ItemStack build(@Nullable Player player) {
        ItemStack item = new ItemStack(this.getValue(ItemAttribute.MATERIAL.getKey(), Material.STONE));
        ItemAttributeContext context = new ItemAttributeContext(player);
        for (ItemStackAttribute attribute : this.getSet(ItemStackAttribute.class)) {
            if (attribute instanceof ContextItemStackAttribute contextAttribute) {
                contextAttribute.apply(item, context);
            } else {
                attribute.apply(item);
            }
        }
        return item;
    }
}
