// Stand-in for the Paper server API (org.bukkit.Material).
package org.bukkit;

import java.util.Locale;
import org.bukkit.block.data.BlockData;
import org.bukkit.stub.StubBlockData;

/**
 * Defines only a small subset of the game's materials, so valueOf throws and getMaterial gives
 * null for most real names.
 */
public enum Material implements Keyed {
    AIR(true, 64, 0),
    STONE(true),
    GRASS_BLOCK(true),
    DIRT(true),
    COBBLESTONE(true),
    OAK_PLANKS(true),
    OAK_LOG(true),
    OAK_LEAVES(true),
    SAND(true),
    GRAVEL(true),
    GLASS(true),
    BLACK_STAINED_GLASS_PANE(true),
    BEDROCK(true),
    OBSIDIAN(true),
    WATER(true),
    LAVA(true),
    FIRE(true),
    TORCH(true),
    NETHERRACK(true),
    END_STONE(true),
    SOUL_SAND(true),
    GLOWSTONE(true),
    ICE(true),
    SNOW_BLOCK(true),
    CACTUS(true),
    COBWEB(true),
    TNT(true),
    PUMPKIN(true),
    CARVED_PUMPKIN(true),
    JACK_O_LANTERN(true),
    CHEST(true),
    TRAPPED_CHEST(true),
    BARREL(true),
    HOPPER(true),
    DISPENSER(true),
    DROPPER(true),
    SHULKER_BOX(true, 1, 0),
    FURNACE(true),
    BLAST_FURNACE(true),
    SMOKER(true),
    CRAFTING_TABLE(true),
    ENCHANTING_TABLE(true),
    ANVIL(true),
    CHIPPED_ANVIL(true),
    DAMAGED_ANVIL(true),
    BEACON(true),
    SPAWNER(true),
    DIAMOND_BLOCK(true),
    GOLD_BLOCK(true),
    IRON_BLOCK(true),
    EMERALD_BLOCK(true),
    PLAYER_HEAD(true),
    STICK(false),
    APPLE(false),
    GOLDEN_APPLE(false),
    BREAD(false),
    COOKED_BEEF(false),
    DIAMOND(false),
    EMERALD(false),
    GOLD_INGOT(false),
    IRON_INGOT(false),
    COAL(false),
    PAPER(false),
    BOOK(false),
    WRITTEN_BOOK(false, 16, 0),
    ENCHANTED_BOOK(false, 1, 0),
    NETHER_STAR(false),
    BLAZE_ROD(false),
    EXPERIENCE_BOTTLE(false),
    POTION(false, 1, 0),
    SPLASH_POTION(false, 1, 0),
    TOTEM_OF_UNDYING(false, 1, 0),
    SNOWBALL(false, 16, 0),
    EGG(false, 16, 0),
    ENDER_PEARL(false, 16, 0),
    ARROW(false),
    BOW(false, 1, 384),
    CROSSBOW(false, 1, 465),
    TRIDENT(false, 1, 250),
    SHIELD(false, 1, 336),
    ELYTRA(false, 1, 432),
    FLINT_AND_STEEL(false, 1, 64),
    FISHING_ROD(false, 1, 64),
    WOODEN_SWORD(false, 1, 59),
    IRON_SWORD(false, 1, 250),
    DIAMOND_SWORD(false, 1, 1561),
    NETHERITE_SWORD(false, 1, 2031),
    IRON_PICKAXE(false, 1, 250),
    DIAMOND_PICKAXE(false, 1, 1561),
    DIAMOND_AXE(false, 1, 1561),
    IRON_HELMET(false, 1, 165),
    IRON_CHESTPLATE(false, 1, 240),
    IRON_LEGGINGS(false, 1, 225),
    IRON_BOOTS(false, 1, 195),
    DIAMOND_HELMET(false, 1, 363),
    DIAMOND_CHESTPLATE(false, 1, 528),
    DIAMOND_LEGGINGS(false, 1, 495),
    DIAMOND_BOOTS(false, 1, 429);

    private final boolean block;
    private final int maxStack;
    private final short durability;
    private final NamespacedKey key;

    Material(boolean block) {
        this(block, 64, 0);
    }

    Material(boolean block, int maxStack, int durability) {
        this.block = block;
        this.maxStack = maxStack;
        this.durability = (short) durability;
        this.key = NamespacedKey.minecraft(name().toLowerCase(Locale.ROOT));
    }

    @Override
    public NamespacedKey getKey() {
        return key;
    }

    public boolean isBlock() {
        return block;
    }

    public boolean isItem() {
        return this != WATER && this != LAVA && this != FIRE;
    }

    public boolean isAir() {
        return this == AIR;
    }

    public int getMaxStackSize() {
        return maxStack;
    }

    public short getMaxDurability() {
        return durability;
    }

    /** Paper: "block.minecraft.stone" for blocks, "item.minecraft.diamond_sword" for items. */
    public String translationKey() {
        return (block ? "block.minecraft." : "item.minecraft.") + name().toLowerCase(Locale.ROOT);
    }

    public String getTranslationKey() {
        return translationKey();
    }

    public static Material getMaterial(String name) {
        try {
            // Ignores case and drops a leading "minecraft:" here, unlike Bukkit's getMaterial,
            // which needs the exact constant name; that leniency belongs to matchMaterial.
            return valueOf(name.toUpperCase(Locale.ROOT).replaceFirst("^MINECRAFT:", ""));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
