// Stand-in for the Paper server: an online player. What it is sent is printed ("[to <name>] ...", "[actionbar <name>] ...").
package org.bukkit.stub;

import java.nio.charset.StandardCharsets;
import java.util.*;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.*;

public class StubPlayer extends StubLivingEntity implements Player {
    private final String name;
    private final StubPlayerInventory inventory = new StubPlayerInventory(this);
    private final InventoryView ownView;
    private InventoryView openView;
    private ItemStack cursor = new ItemStack(Material.AIR);
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean op;
    private final Map<String, Boolean> permissions = new HashMap<>();
    private final List<String> messages = new ArrayList<>();
    private final List<String> actionBars = new ArrayList<>();
    private final List<StubWorld.PlayedSound> sounds = new ArrayList<>();
    private final Map<Material, Integer> cooldownEnds = new HashMap<>();
    private int level;
    private float exp;
    private int totalExperience;
    private int foodLevel = 20;
    private boolean allowFlight;
    private boolean flying;
    private boolean sneaking;
    private boolean sprinting;
    private boolean handRaised;

    /** A player named so, at the world's spawn, with the offline-mode id of the name. */
    public StubPlayer(String name, World world) {
        super(EntityType.PLAYER, world.getSpawnLocation());
        this.name = name;
        // Always the offline-mode id; an online-mode Paper server uses the account's id.
        this.uniqueId = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.ownView = new StubInventoryView(this, new StubCraftingInventory(this, InventoryType.CRAFTING), inventory);
    }

    // --- messages

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[to " + name + "] " + message);
    }

    @Override
    public void sendActionBar(String message) {
        actionBars.add(message);
        System.out.println("[actionbar " + name + "] " + message);
    }

    /** The chat messages sent to this player, as legacy text, in order. */
    public List<String> messages() {
        return messages;
    }

    /** The action bar texts sent to this player, in order. */
    public List<String> actionBars() {
        return actionBars;
    }

    @Override
    public Player.Spigot spigot() {
        return new Player.Spigot() {
            @Override
            public void sendMessage(BaseComponent component) {
                StubPlayer.this.sendMessage(StubText.toLegacy(component));
            }

            @Override
            public void sendMessage(BaseComponent... components) {
                StubPlayer.this.sendMessage(StubText.toLegacy(components));
            }

            @Override
            public void sendMessage(ChatMessageType position, BaseComponent component) {
                sendMessage(position, new BaseComponent[]{component});
            }

            @Override
            public void sendMessage(ChatMessageType position, BaseComponent... components) {
                if (position == ChatMessageType.ACTION_BAR) {
                    sendActionBar(StubText.toLegacy(components));
                } else {
                    StubPlayer.this.sendMessage(StubText.toLegacy(components));
                }
            }
        };
    }

    @Override
    public String getLocale() {
        // A fixed value; Paper returns the locale the client reports.
        return "en_us";
    }

    // --- sounds

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        playSound(location, sound.getKey().toString(), volume, pitch);
    }

    @Override
    public void playSound(Location location, String sound, float volume, float pitch) {
        sounds.add(new StubWorld.PlayedSound(location.clone(), sound, volume, pitch));
    }

    @Override
    public void playSound(Location location, String sound, SoundCategory category, float volume, float pitch) {
        // The category is dropped here; Paper plays the sound in the given category.
        playSound(location, sound, volume, pitch);
    }

    /** The sounds played to this player alone. */
    public List<StubWorld.PlayedSound> sounds() {
        return sounds;
    }

    // --- permissions

    @Override
    public boolean isOp() {
        return op;
    }

    @Override
    public void setOp(boolean value) {
        this.op = value;
    }

    @Override
    public boolean isPermissionSet(String name) {
        return permissions.containsKey(name);
    }

    /** A permission set for this player, else whether the player is an operator. */
    @Override
    public boolean hasPermission(String name) {
        Boolean value = permissions.get(name);
        // Paper falls back to the default of a registered permission, which may be true for
        // everyone, and only then to operator status.
        return value != null ? value : op;
    }

    /** Sets a permission, as a permission attachment does. */
    public void setPermission(String name, boolean value) {
        permissions.put(name, value);
    }

    // --- online state

    @Override
    public boolean isOnline() {
        return Bukkit.getServer() != null && Bukkit.getOnlinePlayers().contains(this);
    }

    @Override
    public Player getPlayer() {
        return isOnline() ? this : null;
    }

    // --- experience, food, movement states

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public float getExp() {
        return exp;
    }

    @Override
    public void setExp(float exp) {
        this.exp = exp;
    }

    @Override
    public int getExpToLevel() {
        return level >= 30 ? 112 + (level - 30) * 9 : level >= 15 ? 37 + (level - 15) * 5 : 7 + level * 2;
    }

    private void giveExpLevels(int levels) {
        level += levels;
        if (level < 0) {
            level = 0;
            exp = 0;
            totalExperience = 0;
        }
    }

    /** Adds points as vanilla does: the progress grows by points over the level's need, carrying over. */
    @Override
    public void giveExp(int amount) {
        exp += (float) amount / getExpToLevel();
        totalExperience = (int) Math.max(0, Math.min(Integer.MAX_VALUE, (long) totalExperience + amount));
        while (exp < 0) {
            float points = exp * getExpToLevel();
            if (level > 0) {
                giveExpLevels(-1);
                exp = 1 + points / getExpToLevel();
            } else {
                giveExpLevels(-1);
                exp = 0;
            }
        }
        while (exp >= 1) {
            exp = (exp - 1) * getExpToLevel();
            giveExpLevels(1);
            exp /= getExpToLevel();
        }
    }

    @Override
    public int getFoodLevel() {
        return foodLevel;
    }

    @Override
    public boolean isFlying() {
        return flying;
    }

    @Override
    public boolean isSneaking() {
        return sneaking;
    }

    @Override
    public void setSneaking(boolean sneak) {
        this.sneaking = sneak;
    }

    @Override
    public boolean isSprinting() {
        return sprinting;
    }

    @Override
    protected double[] size() {
        // Only sneaking changes the size here; vanilla also makes a swimming or gliding player 0.6
        // high, with the eyes at 0.4.
        return new double[]{0.6, sneaking ? 1.5 : 1.8};
    }

    @Override
    public double getEyeHeight() {
        return sneaking ? 1.27 : 1.62;
    }

    // --- human entity

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public InventoryView openInventory(Inventory inventory) {
        if (openView != null) {
            closeInventory();
        }
        InventoryView view = new StubInventoryView(this, inventory, this.inventory);
        if (!new InventoryOpenEvent(view).callEvent()) {
            return null;
        }
        openView = view;
        if (inventory instanceof StubInventory stub) {
            stub.addViewer(this);
        }
        return view;
    }

    @Override
    public void closeInventory() {
        if (openView == null) {
            return;
        }
        InventoryView view = openView;
        new InventoryCloseEvent(view).callEvent();
        openView = null;
        if (view.getTopInventory() instanceof StubInventory stub) {
            stub.removeViewer(this);
        }
    }

    @Override
    public ItemStack getItemOnCursor() {
        return cursor;
    }

    @Override
    public void setItemOnCursor(ItemStack item) {
        cursor = item == null ? new ItemStack(Material.AIR) : item.clone();
    }

    @Override
    public GameMode getGameMode() {
        return gameMode;
    }

    @Override
    public int getCooldown(Material material) {
        Integer end = cooldownEnds.get(material);
        return end == null ? 0 : Math.max(0, end - currentTick());
    }

    @Override
    public void setCooldown(Material material, int ticks) {
        cooldownEnds.put(material, currentTick() + ticks);
    }

    /** Whether the raised hand holds up a shield. */
    @Override
    public boolean isBlocking() {
        return handRaised && (inventory.getItemInMainHand().getType() == Material.SHIELD
                || inventory.getItemInOffHand().getType() == Material.SHIELD);
    }

    // --- death

    /** Fires PlayerDeathEvent with the inventory as drops (emptying it) and drops what the event keeps. */
    @Override
    protected void die() {
        List<ItemStack> drops = new ArrayList<>();
        for (ItemStack stack : inventory.getContents()) {
            if (stack != null) {
                drops.add(stack.clone());
            }
        }
        // The inventory is emptied before the event fires and regardless of it; Paper empties it
        // afterwards, and not at all when the event keeps the inventory.
        inventory.clear();
        // The death message is fixed and no experience drops; Paper builds the message from the
        // damage source.
        PlayerDeathEvent event = new PlayerDeathEvent(this, drops, 0, name + " died");
        event.callEvent();
        for (ItemStack drop : event.getDrops()) {
            getWorld().dropItemNaturally(getLocation(), drop);
        }
    }

    // --- what the server does for a player's actions

    /**
     * Breaks the block as this player: fires BlockBreakEvent; unless cancelled, turns it to air and,
     * while the event drops items, drops the block's item (outside creative) and its container's
     * contents, then fires BlockDropItemEvent for those drops (a cancelled one removes them).
     */
    public boolean breakBlock(Block block) {
        BlockState state = block.getState();
        BlockBreakEvent event = new BlockBreakEvent(block, this);
        if (!event.callEvent()) {
            return false;
        }
        List<ItemStack> stacks = new ArrayList<>();
        if (event.isDropItems()) {
            if (gameMode != GameMode.CREATIVE && state.getType().isItem() && !state.getType().isAir()) {
                // Only the block's own item drops; Paper uses the block's loot table and the tool,
                // so stone mined with a pickaxe gives cobblestone.
                stacks.add(new ItemStack(state.getType()));
            }
            if (state instanceof Container container) {
                for (ItemStack stack : container.getInventory().getContents()) {
                    if (stack != null) {
                        stacks.add(stack.clone());
                    }
                }
            }
        }
        block.setType(Material.AIR);
        if (stacks.isEmpty()) {
            return true;
        }
        List<Item> items = new ArrayList<>();
        for (ItemStack stack : stacks) {
            items.add(block.getWorld().dropItemNaturally(block.getLocation(), stack));
        }
        List<Item> dropped = new ArrayList<>(items);
        BlockDropItemEvent dropEvent = new BlockDropItemEvent(block, state, this, items);
        boolean kept = dropEvent.callEvent();
        for (Item item : dropped) {
            if (!kept || !dropEvent.getItems().contains(item)) {
                item.remove();
            }
        }
        return true;
    }

    /**
     * Places the block item held in the hand at the block as this player: sets the block, fires
     * BlockPlaceEvent (placed against the block below) and, unless cancelled, takes one item outside
     * creative; a cancelled placement puts the former block back.
     */
    public boolean placeBlock(Block block, EquipmentSlot hand) {
        ItemStack item = inventory.getItem(hand);
        if (item == null || item.isEmpty() || !item.getType().isBlock()) {
            return false;
        }
        BlockState replaced = block.getState();
        block.setType(item.getType());
        // Paper passes the clicked block as the one placed against; here it is always the block
        // below.
        BlockPlaceEvent event = new BlockPlaceEvent(block, replaced, block.getRelative(BlockFace.DOWN), item, this, true, hand);
        if (!event.callEvent() || !event.canBuild()) {
            replaced.update(true);
            return false;
        }
        if (gameMode != GameMode.CREATIVE) {
            item.setAmount(item.getAmount() - 1);
        }
        return true;
    }

    /** Walks to the location: fires PlayerMoveEvent and, unless cancelled, goes where it says. */
    public boolean moveTo(Location to) {
        PlayerMoveEvent event = new PlayerMoveEvent(this, getLocation(), to.clone());
        if (!event.callEvent()) {
            return false;
        }
        teleport(event.getTo());
        return true;
    }
}
