/*
 * Gives an item a shulker-box-sized storage that opens on interaction and is saved into the item
 * itself. apply builds a fresh inventory, records the holder and the player slot of the backing
 * item, loads saved contents and opens it. On open, the unused slots are covered with filler
 * panes. On close or death, contents are serialized back into the item at the recorded slot. While
 * a storage is open, listeners cancel commands, drops, hand swaps, entity interactions and clicks
 * that would move the backing item.
 */
package org.belranix.customitems.activator

import com.google.gson.JsonPrimitive
import org.belranix.customitems.CustomItems
import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.item.CustomItemManager
import org.belranix.customitems.shadow.wutils.common.event.RegisterableListener
import org.belranix.customitems.shadow.wutils.common.serialization.Base64InventorySerializer
import org.bukkit.Bukkit
import org.bukkit.Material
import org.bukkit.NamespacedKey
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.event.EventHandler
import org.bukkit.event.entity.PlayerDeathEvent
import org.bukkit.event.inventory.ClickType
import org.bukkit.event.inventory.InventoryClickEvent
import org.bukkit.event.inventory.InventoryCloseEvent
import org.bukkit.event.inventory.InventoryOpenEvent
import org.bukkit.event.inventory.InventoryType
import org.bukkit.event.player.PlayerCommandPreprocessEvent
import org.bukkit.event.player.PlayerDropItemEvent
import org.bukkit.event.player.PlayerInteractAtEntityEvent
import org.bukkit.event.player.PlayerInteractEntityEvent
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.event.player.PlayerSwapHandItemsEvent
import org.bukkit.inventory.EquipmentSlot
import org.bukkit.inventory.Inventory
import org.bukkit.inventory.ItemStack
import org.bukkit.persistence.PersistentDataType

/**
 * The column value is clamped to 0..5 before being stored; onInventoryOpen turns it into a slot
 * count.
 */
class StorageAttribute(key: String, columns: Int, ) :
    ActivatorAttribute<Int>(key, columns.coerceIn(0, 5)),
    RegisterableListener {

    /**
     * Maps each player to the storage they currently have open; the cancelling listeners check
     * presence here.
     */
    private val players = mutableMapOf<Player, Inventory>()
    /**
     * Maps each storage to the player-inventory slot of its backing item, used both to write
     * contents back and to guard that slot from clicks.
     */
    private val inventories = mutableMapOf<Inventory, Int>()

    init {
        CustomItemManager.instance.activatorRegistry.register(this)
    }

    override fun isApplicable(
        event: Event,
        player: Player,
        customItem: CustomItem,
        item: ItemStack
    ): Boolean {
        return event is PlayerInteractEvent
    }

    override fun apply(event: Event, player: Player, customItem: CustomItem, item: ItemStack) {
        event as PlayerInteractEvent
        // A second interaction while a storage is open closes it instead of opening another, and
        // the close event then saves it.
        if(players.containsKey(player)) {
            player.closeInventory()
            return
        }
        val inventory = Bukkit.createInventory(player, InventoryType.SHULKER_BOX, item.itemMeta.displayName)
        players[player] = inventory
        // Only main-hand equality is tested; every other case is taken to be the off-hand.
        if(player.inventory.getItem(EquipmentSlot.HAND) == item) {
            inventories[inventory] = player.inventory.heldItemSlot
        } else {
            // 40 is the off-hand slot
            inventories[inventory] = 40
        }
        readInventory(inventory, item)
        player.openInventory(inventory)
    }

    @EventHandler
    private fun onInventoryOpen(event: InventoryOpenEvent) {
        if(!inventories.contains(event.inventory)) return
        // Value k opens 2k-1 columns: 2 gives 6 + 3 = 9 slots, 5 gives 15 + 12 = 27 with nothing
        // filled, and 0 gives 0 with all 27 filled.
        val amount = (value * 3) + ((value - 1).coerceAtLeast(0) * 3)
        // Walks SLOT_INDICES from the outermost column inward and stops at amount, so the centre
        // columns stay usable.
        for (i in SLOT_INDICES.size - 1 downTo amount) {
            event.inventory.setItem(SLOT_INDICES[i], FILLER)
        }
    }

    @EventHandler
    private fun onInventoryClose(event: InventoryCloseEvent) {
        if(!inventories.contains(event.inventory)) return
        players.remove(event.player)
        // Non-null because the contains check above passed.
        val itemSlot = inventories.remove(event.inventory)!!
        val item = event.player.inventory.getItem(itemSlot) ?: return
        writeInventory(event.inventory, item)
    }

    @EventHandler
    private fun onPlayerDeath(event: PlayerDeathEvent) {
        // Saves the open storage when its holder dies, provided the recorded slot still holds an
        // item.
        val inventory = players.remove(event.entity) ?: return
        val itemSlot = inventories.remove(inventory) ?: return
        val item = event.entity.inventory.getItem(itemSlot) ?: return
        writeInventory(inventory, item)
    }

    @EventHandler
    private fun onInventoryClick(event: InventoryClickEvent) {
        // Filler panes are unclickable in any inventory; this is checked before the storage
        // lookup.
        if(event.currentItem == FILLER) event.isCancelled = true
        // Cancels clicks on the backing-item slot of the clicker's own open storage, in their own
        // inventory, so that item cannot be moved while open.
        val itemSlot = inventories[event.view.topInventory] ?: return
        if(event.clickedInventory == event.whoClicked.inventory && event.slot == itemSlot) {
            event.isCancelled = true
            return
        }
        // A number-key press swaps the hotbar item into the clicked slot, so the key of the
        // backing item's slot is blocked.
        if(event.click == ClickType.NUMBER_KEY) {
            val hotbarSlot = event.hotbarButton
            if(hotbarSlot == itemSlot) {
                event.isCancelled = true
                return
            }
        }
        // An off-hand swap click is blocked only when the backing item sits in slot 40.
        if(event.click == ClickType.SWAP_OFFHAND && itemSlot == 40) {
            event.isCancelled = true
            return
        }
    }

    @EventHandler
    private fun onCommandPreprocess(event: PlayerCommandPreprocessEvent) {
        // This listener and the ones below cancel the action outright for any player with an open
        // storage.
        if(!players.contains(event.player)) return
        event.isCancelled = true
    }

    @EventHandler
    private fun onHandSwap(event: PlayerSwapHandItemsEvent) {
        if(!players.contains(event.player)) return
        event.isCancelled = true
    }

    @EventHandler
    private fun onItemDrop(event: PlayerDropItemEvent) {
        if(!players.contains(event.player)) return
        event.isCancelled = true
    }

    @EventHandler
    private fun onPlayerInteractAtEntity(event: PlayerInteractAtEntityEvent) {
        if(!players.contains(event.player)) return
        event.isCancelled = true
    }

    @EventHandler
    private fun onPlayerInteractEntity(event: PlayerInteractEntityEvent) {
        if(!players.contains(event.player)) return
        event.isCancelled = true
    }

    /**
     * Overwrites any earlier value under STORAGE_KEY with the serialized inventory as a string.
     */
    private fun writeInventory(inventory: Inventory, item: ItemStack) {
        val serialized = SERIALIZER.serialize(inventory, null, null)
        val string = serialized.asString
        item.editMeta { meta ->
            meta.persistentDataContainer.set(STORAGE_KEY, PersistentDataType.STRING, string)
        }
    }

    /**
     * Items without saved data leave the new inventory empty; otherwise the storage contents are
     * copied in.
     */
    private fun readInventory(inventory: Inventory, item: ItemStack) {
        val string = item.itemMeta.persistentDataContainer.get(STORAGE_KEY, PersistentDataType.STRING) ?: return
        val deserialized = SERIALIZER.deserialize(JsonPrimitive(string), null, null)
        inventory.contents = deserialized.storageContents
    }

    companion object {
        private val STORAGE_KEY = NamespacedKey(CustomItems.instance, "storage")
        private val SERIALIZER = Base64InventorySerializer()
        private val FILLER = ItemStack(Material.BLACK_STAINED_GLASS_PANE).apply {
            editMeta { meta -> meta.displayName = " " }
        }
        // Shulker box columns, from the centre outwards
        private val SLOT_INDICES = arrayOf(
            4, 13, 22, // Column 4
            5, 14, 23, // Column 5
            3, 12, 21, // Column 3
            6, 15, 24, // Column 6
            2, 11, 20, // Column 2
            7, 16, 25, // Column 7
            1, 10, 19, // Column 1
            8, 17, 26, // Column 8
            0, 9, 18 // Column 0
        )
    }
}
