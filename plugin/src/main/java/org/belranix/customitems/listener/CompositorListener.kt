/*
 * Lets players combine custom items in an anvil, with the item in the second slot composing onto
 * the item in the first slot. When the anvil is prepared, the pair is validated, and the result is
 * set one tick later on a clone of the first item. A matching click on the result slot is then
 * handled by the listener instead of the server. That path hands out the item, charges levels,
 * clears the anvil and may degrade the anvil block. Both paths use CustomItemManager to find the
 * custom item behind the second slot.
 */
package org.belranix.customitems.listener

import org.belranix.customitems.CustomItems
import org.belranix.customitems.activator.test
import org.belranix.customitems.item.CustomItemManager
import org.belranix.customitems.shadow.google.guice.Inject
import org.belranix.customitems.shadow.google.guice.Singleton
import org.bukkit.Bukkit
import org.bukkit.GameMode
import org.bukkit.Material
import org.bukkit.Sound
import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.inventory.InventoryAction
import org.bukkit.event.inventory.InventoryClickEvent
import org.bukkit.event.inventory.InventoryType
import org.bukkit.event.inventory.PrepareAnvilEvent
import org.bukkit.inventory.AnvilInventory
import org.bukkit.inventory.ItemStack

@Singleton
internal class CompositorListener @Inject constructor(plugin: CustomItems, private val itemManager: CustomItemManager) :
    Listener {

    companion object {
        val ANVIL_DAMAGE_IMMUNITY = setOf(GameMode.CREATIVE, GameMode.SPECTATOR)
        val ANVIL_TYPES =
            setOf(Material.ANVIL, Material.CHIPPED_ANVIL, Material.DAMAGED_ANVIL)
        /**
         * Ordered ANVIL, CHIPPED_ANVIL, DAMAGED_ANVIL, AIR, because set iteration keeps insertion
         * order and AIR is appended last.
         */
        val ANVIL_DAMAGE_QUEUE = (ANVIL_TYPES + Material.AIR).toList()
        const val ANVIL_DAMAGE_CHANCE = 0.12
    }

    init {
        Bukkit.getPluginManager().registerEvents(this, plugin)
    }

    @EventHandler
    private fun onTryMerge(e: PrepareAnvilEvent) {
        val anvil = e.inventory
        // Skips the event when vanilla has already produced a result, so existing anvil recipes
        // are left alone.
        if (anvil.firstItem.isNullOrAir() || anvil.secondItem.isNullOrAir() || e.result.isNotNullOrAir()) return
        val firstItem = anvil.firstItem!!
        val secondItem = anvil.secondItem!!
        if (!isInputValid(firstItem, secondItem)) return
        // Set one tick later directly on the inventory. The slots are read and checked again then,
        // and the first item is cloned so compose gets a copy.
        Bukkit.getScheduler().runTaskLater(CustomItems.instance, Runnable {
            val (first, second) = anvil.firstItem to anvil.secondItem
            if (first.isNullOrAir() || second.isNullOrAir() || !isInputValid(first!!, second!!)) return@Runnable
            anvil.result = composeItems(first.clone(), second)
        }, 1L)
    }

    @EventHandler(ignoreCancelled = true)
    private fun onInventoryClick(e: InventoryClickEvent) {
        val anvil = e.inventory as? AnvilInventory ?: return
        if (e.slotType != InventoryType.SlotType.RESULT) return
        // Only clicks the server would treat as doing nothing are taken over, which is the case
        // for the custom result.
        if (e.action != InventoryAction.NOTHING) return
        if (anvil.result.isNullOrAir()) return
        itemManager.getItem(anvil.result) ?: return
        // A plain click needs an empty cursor because the result is placed directly on the cursor.
        // A shift-click ignores the cursor.
        if (e.cursor.isNotNullOrAir() && !e.isShiftClick) return
        val player = e.whoClicked as Player
        // A player whose level is below the repair cost gets nothing.
        if (anvil.repairCost > player.level) return
        e.isCancelled = true
        if (e.isShiftClick) {
            // If the inventory is full, the click stays cancelled, no levels are taken and the
            // anvil is untouched.
            if (player.inventory.firstEmpty() == -1) return
            player.inventory.addItem(anvil.result!!)
        } else {
            player.setItemOnCursor(anvil.result!!)
        }
        player.level -= anvil.repairCost
        // Clearing removes both inputs together with the result, so the composition cannot be
        // taken twice.
        anvil.clear()
        player.location.world.playSound(player.location, Sound.BLOCK_ANVIL_USE, 1f, 1f)
        if (player.gameMode in ANVIL_DAMAGE_IMMUNITY) return
        // Damage only follows when test accepts ANVIL_DAMAGE_CHANCE.
        if (!test(ANVIL_DAMAGE_CHANCE)) return
        val block = anvil.location?.block ?: return
        if (block.type !in ANVIL_TYPES) return
        // Each use may degrade the anvil one step further, ending in air
        val currentDamageIndex = ANVIL_DAMAGE_QUEUE.indexOf(block.type)
        val nextDamageIndex = currentDamageIndex + 1
        // For example, CHIPPED_ANVIL at index 1 becomes DAMAGED_ANVIL at index 2, and
        // DAMAGED_ANVIL at index 2 becomes AIR. The earlier ANVIL_TYPES check keeps the index in
        // range.
        block.type = ANVIL_DAMAGE_QUEUE[nextDamageIndex]
        if (block.type == Material.AIR) block.world.playSound(block.location, Sound.BLOCK_ANVIL_DESTROY, 1f, 1f)
    }

    private fun composeItems(compositor: ItemStack, composable: ItemStack): ItemStack? {
        val item = itemManager.getItem(composable)
        // The non-null assertion relies on isInputValid having already found a custom item for
        // this stack.
        return item!!.compose(compositor)
    }

    /**
     * Valid only when the second stack is a known custom item that accepts the first stack and has
     * not already been composed into it.
     */
    private fun isInputValid(compositor: ItemStack, composable: ItemStack): Boolean {
        val item = itemManager.getItem(composable) ?: return false
        if (!item.isComposable(compositor)) return false
        if (item.isComposed(compositor)) return false
        return true
    }

}

/**
 * Works on null receivers, which lets it be used directly on the nullable anvil slot getters.
 */
fun ItemStack?.isNullOrAir(): Boolean {
    return this == null || type == Material.AIR
}

fun ItemStack?.isNotNullOrAir(): Boolean {
    return this != null && type != Material.AIR
}
