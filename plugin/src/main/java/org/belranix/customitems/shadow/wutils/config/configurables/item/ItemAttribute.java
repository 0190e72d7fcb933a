/*
 * Names the config keys of the common item attributes; ItemConfigurable registers one factory
 * under each key, in this order.
 */
package org.belranix.customitems.shadow.wutils.config.configurables.item;

/** The config keys of the common item attributes. */
public enum ItemAttribute {
    MATERIAL("material"),
    NAME("name"),
    LORE("lore"),
    ENCHANTMENTS("enchantments"),
    POTION_EFFECTS("potion-effects");

    private final String key;

    ItemAttribute(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }
}
