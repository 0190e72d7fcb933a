// Stand-in for the Paper server API (org.bukkit.Sound).
package org.bukkit;

public enum Sound implements Keyed {
    BLOCK_ANVIL_USE("block.anvil.use"),
    BLOCK_ANVIL_DESTROY("block.anvil.destroy"),
    BLOCK_ANVIL_LAND("block.anvil.land"),
    BLOCK_CHEST_OPEN("block.chest.open"),
    BLOCK_CHEST_CLOSE("block.chest.close"),
    BLOCK_NOTE_BLOCK_PLING("block.note_block.pling"),
    ENTITY_PLAYER_LEVELUP("entity.player.levelup"),
    ENTITY_EXPERIENCE_ORB_PICKUP("entity.experience_orb.pickup"),
    ENTITY_GENERIC_EXPLODE("entity.generic.explode"),
    ENTITY_ITEM_PICKUP("entity.item.pickup"),
    ENTITY_ITEM_BREAK("entity.item.break"),
    ENTITY_ENDERMAN_TELEPORT("entity.enderman.teleport"),
    ENTITY_VILLAGER_NO("entity.villager.no"),
    ITEM_TOTEM_USE("item.totem.use"),
    UI_BUTTON_CLICK("ui.button.click");

    private final NamespacedKey key;

    Sound(String key) {
        this.key = NamespacedKey.minecraft(key);
    }

    @Override
    public NamespacedKey getKey() {
        return key;
    }
}
