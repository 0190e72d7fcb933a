/*
 * Loads custom item definitions and keeps placed custom blocks in step with changes to the world.
 * A load first empties the restriction, activator and block attribute registries. It then lets the
 * base manager read the config section and walks the item directory, where each file adds or
 * replaces an entry in the loaded map. Lookups take either a key or an ItemStack, whose persistent
 * data tag holds the key. As a listener, the manager records placed custom blocks with the block
 * manager and removes those records on breaks, drops, entity changes and explosions.
 */
package org.belranix.customitems.item

import java.io.File

import org.belranix.customitems.AbstractManager
import org.belranix.customitems.CustomItems
import org.belranix.customitems.api.CustomItemProvider
import org.belranix.customitems.block.CustomBlockManager
import org.belranix.customitems.shadow.google.guice.Inject
import org.belranix.customitems.shadow.google.guice.Singleton
import org.belranix.customitems.shadow.wutils.common.event.EventRegistry
import org.belranix.customitems.shadow.wutils.common.loadable.LoadableMeta
import org.bukkit.Bukkit
import org.bukkit.GameMode
import org.bukkit.configuration.ConfigurationSection
import org.bukkit.configuration.file.YamlConfiguration
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.Listener
import org.bukkit.event.block.BlockBreakEvent
import org.bukkit.event.block.BlockDropItemEvent
import org.bukkit.event.block.BlockExplodeEvent
import org.bukkit.event.block.BlockPlaceEvent
import org.bukkit.event.entity.EntityChangeBlockEvent
import org.bukkit.event.entity.EntityExplodeEvent
import org.bukkit.inventory.ItemStack
import org.bukkit.persistence.PersistentDataType

@Singleton
@LoadableMeta(priority = 0)
class CustomItemManager @Inject constructor(
    plugin: CustomItems, private val blockManager: CustomBlockManager
) : AbstractManager<CustomItem>(), Listener, CustomItemProvider {
    companion object {
        /**
         * Assigned in init, so any read before the manager is constructed throws for an
         * uninitialized lateinit property.
         */
        lateinit var instance: CustomItemManager
            private set
    }

    override val sectionKey: String = "item"
    override val valueLoader = CustomItem.Factory
    val restrictionRegistry = EventRegistry(plugin)
    val activatorRegistry = EventRegistry(plugin)

    /**
     * Root of the item files; each subfolder under it becomes a dotted path prefix for the items
     * inside.
     */
    private val itemDirectory: File = File(plugin.dataFolder, "$sectionKey/")

    init {
        instance = this

        // The handlers are registered from the constructor, so they are live as soon as the
        // instance exists.
        Bukkit.getPluginManager().registerEvents(this, plugin)
    }

    /**
     * Joins each item's path prefix and key, e.g. path "weapons.swords." and key "blade" give
     * "weapons.swords.blade"; top-level files never have their path set by this manager.
     */
    fun getItemPaths(): Set<String> = getLoadedMap().values.map { it.path+it.key }.toSet()

    override fun getKeys() = getMapKeys()
    override fun getPaths() = getItemPaths()

    override fun contains(key: String) = getMapKeys().contains(key)

    override fun getItem(key: String) = getLoadedMap()[key]
    /**
     * When the stack, its meta or the tag is absent, the lookup is made with a null key.
     */
    override fun getItem(item: ItemStack?) = getLoadedMap()[item?.itemMeta?.persistentDataContainer?.get(CustomItem.ITEM_TAG_KEY, PersistentDataType.STRING)]

    override fun load(config: ConfigurationSection) {
        restrictionRegistry.clear()
        activatorRegistry.clear()
        // The registries are emptied before anything loads, so a reload does not keep entries from
        // the previous load.
        blockManager.blockAttributesRegistry.clear()
        super.load(config)
        // The item files are loaded after the config
        loadFiles(itemDirectory)
    }

    private fun loadFiles(directory: File) {
        loadFilesRecursive(directory, "")
    }

    /**
     * Subfolders are handled before files, and their names are joined with dots. For example,
     * item/weapons/swords/blade.yml gives the key "blade" and the path "weapons.swords.". Keys are
     * only file names, so equal names in different folders collide: whichever file is processed
     * last wins.
     */
    private fun loadFilesRecursive(directory: File, relativePath: String) {
        // Creating a missing directory means the first run simply loads nothing from it.
        if (!directory.exists()) {
            directory.mkdirs()
        }

        // listFiles returns null on an I/O error, in which case this folder contributes nothing.
        directory.listFiles()?.apply {
            filter { it.isDirectory }.forEach {
                val newPath = if (relativePath.isEmpty()) it.name else "$relativePath.${it.name}"
                loadFilesRecursive(it, newPath)
            }

            filter { it.isFile }.forEach {
                // Every file is parsed as YAML whatever its extension, and its key drops that
                // extension.
                val itemKey = it.nameWithoutExtension
                val item = CustomItem.Factory.fromConfig(
                    itemKey, YamlConfiguration.loadConfiguration(it)
                )
                getLoadedMap()[itemKey] = item
                // The path is set after the item is stored; items at the top level keep whatever
                // path CustomItem starts with.
                if (relativePath.isNotEmpty()) {
                    item.path = "$relativePath."
                }
            }
        }
    }

    /**
     * MONITOR with ignoreCancelled means only placements that actually went through are recorded.
     */
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    private fun onPlace(event: BlockPlaceEvent) {
        val item = this.getItem(event.itemInHand) ?: return
        if (!item.isBlock) return
        val block = event.block
        blockManager.placeBlock(block, item)
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    private fun onBreak(event: BlockBreakEvent) {
        // Creative breaks and breaks without drops remove the record at once; otherwise onDropItem
        // does it.
        val customBlock = blockManager.getCustomBlock(event.block) ?: return
        // A break that drops items keeps the record until its BlockDropItemEvent has been handled.
        if (!event.isDropItems || event.player.gameMode == GameMode.CREATIVE) blockManager.breakBlock(customBlock)
    }

    /**
     * Without ignoreCancelled, the record is removed even if another plugin cancels the drop
     * event.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    private fun onDropItem(event: BlockDropItemEvent) = blockManager.breakBlock(event.block)

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    private fun onChange(event: EntityChangeBlockEvent) {
        val customBlock = blockManager.getCustomBlock(event.block) ?: return
        blockManager.breakBlock(customBlock)
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    private fun onExplode(event: EntityExplodeEvent) {
        // At MONITOR the block list holds only the blocks the explosion will destroy after other
        // handlers have edited it.
        for (block in event.blockList()) {
            val customBlock = blockManager.getCustomBlock(block) ?: continue
            blockManager.breakBlock(customBlock)
        }
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    private fun onBlockExplode(event: BlockExplodeEvent) {
        for (block in event.blockList()) {
            val customBlock = blockManager.getCustomBlock(block) ?: continue
            blockManager.breakBlock(customBlock)
        }
    }
}
