// Stand-in for the Paper server.
package org.bukkit.stub;

import java.util.Arrays;
import java.util.Objects;
import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.*;

/**
 * Only stores the selected hotbar slot in a field, where Paper's setHeldItemSlot also changes the
 * player's selected slot and tells the client about it.
 */
public class StubPlayerInventory extends StubInventory implements PlayerInventory {
    private final HumanEntity player;
    private int heldItemSlot;

    public StubPlayerInventory(HumanEntity player) {
        super(player, InventoryType.PLAYER, 41, InventoryType.PLAYER.getDefaultTitle());
        this.player = player;
    }

    @Override
    protected int storageSize() {
        return 36;
    }

    @Override
    public ItemStack[] getStorageContents() {
        return Arrays.copyOfRange(getContents(), 0, 36);
    }

    private static int slotOf(EquipmentSlot slot, int held) {
        return switch (slot) {
            case HAND -> held;
            case OFF_HAND -> 40;
            case FEET -> 36;
            case LEGS -> 37;
            case CHEST -> 38;
            case HEAD -> 39;
        };
    }

    @Override
    public void setItem(EquipmentSlot slot, ItemStack item) {
        setItem(slotOf(slot, heldItemSlot), item);
    }

    @Override
    public ItemStack getItem(EquipmentSlot slot) {
        return switch (slot) {
            case HAND -> getItemInMainHand();
            case OFF_HAND -> getItemInOffHand();
            default -> Objects.requireNonNullElseGet(getItem(slotOf(slot, heldItemSlot)), () -> new ItemStack(Material.AIR));
        };
    }

    @Override
    public ItemStack getItemInMainHand() {
        ItemStack stack = getItem(heldItemSlot);
        return stack != null ? stack : new ItemStack(Material.AIR);
    }

    @Override
    public void setItemInMainHand(ItemStack item) {
        setItem(heldItemSlot, item);
    }

    @Override
    public ItemStack getItemInOffHand() {
        ItemStack stack = getItem(40);
        return stack != null ? stack : new ItemStack(Material.AIR);
    }

    @Override
    public ItemStack getItemInHand() {
        return getItemInMainHand();
    }

    @Override
    public void setItemInHand(ItemStack stack) {
        setItemInMainHand(stack);
    }

    @Override
    public int getHeldItemSlot() {
        return heldItemSlot;
    }

    @Override
    public void setHeldItemSlot(int slot) {
        if (slot < 0 || slot > 8) {
            throw new IllegalArgumentException("Slot is not between 0 and 8 inclusive");
        }
        this.heldItemSlot = slot;
    }

    @Override
    public HumanEntity getHolder() {
        return player;
    }
}
