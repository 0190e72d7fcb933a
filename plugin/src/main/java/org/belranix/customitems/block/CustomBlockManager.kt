/*
 * Tracks which world blocks are custom blocks, mapping a BlockKey built from each Bukkit Block to
 * a CustomBlock that holds the key of the item it came from. placeBlock adds entries, both
 * breakBlock overloads remove them, and the lookups read the same map. The map is tagged with a
 * JSON path, and the object registers with the global JsonRegistry when built.
 */
package org.belranix.customitems.block

import org.belranix.customitems.CustomItems
import org.belranix.customitems.api.CustomBlockRegistry
import org.belranix.customitems.api.CustomItemApi
import org.belranix.customitems.item.CustomItemManager
import org.belranix.customitems.shadow.google.guice.Inject
import org.belranix.customitems.shadow.google.guice.Singleton
import org.belranix.customitems.shadow.wutils.common.event.EventRegistry
import org.belranix.customitems.shadow.wutils.json.JSON
import org.belranix.customitems.shadow.wutils.json.JsonRegistry
import org.bukkit.block.Block

@Singleton
class CustomBlockManager @Inject constructor(plugin: CustomItems) : CustomBlockRegistry {

    companion object {
        lateinit var instance: CustomBlockManager
            private set
    }

    @JSON(path = "data/blocks.json")
    private val customBlocks = mutableMapOf<BlockKey, CustomBlock>()
    val blockAttributesRegistry = EventRegistry(plugin)

    /**
     * Publishes the singleton; reading instance before this point throws.
     */
    init {
        instance = this
        JsonRegistry.global.registerObject(this)
    }

    override fun isCustomBlock(block: Block) = customBlocks.containsKey(BlockKey(block))
    /**
     * Returns null when no custom block is recorded here; otherwise it looks up the stored item
     * key through CustomItemManager.instance, which must already be set.
     */
    override fun getBlock(block: Block) = getCustomBlock(block)?.let { CustomItemManager.instance.getItem(it.itemKey) }
    fun getCustomBlock(key: BlockKey) = customBlocks[key]
    fun getCustomBlock(block: Block) = customBlocks[BlockKey(block)]
    /**
     * Overwrites any custom block already recorded at the same position.
     */
    override fun placeBlock(block: Block, customItem: CustomItemApi) {
        val key = BlockKey(block)
        // The entry keeps its own key so that breakBlock(CustomBlock) can remove it without the
        // Block.
        customBlocks[key] = CustomBlock(key, customItem.key)
    }
    /**
     * Removing an unknown key does nothing.
     */
    fun breakBlock(customBlock: CustomBlock) {
        customBlocks.remove(customBlock.key)
    }
    override fun breakBlock(block: Block) {
        customBlocks.remove(BlockKey(block))
    }
}
