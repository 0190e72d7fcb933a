/*
 * Represents one configured custom item. It builds stacks tagged with its key in persistent data,
 * re-applies its attributes to existing stacks, and finds its stacks and blocks in inventories and
 * the world. Attribute access and composition are delegated to default helpers that receive the
 * same sets. The nested Factory reads a config section into item attributes, restrictions,
 * activators, block attributes and cooldowns, builds the item, then applies each restriction,
 * activator and block attribute to it. A failed load is logged and yields an empty item under the
 * same key.
 */
package org.belranix.customitems.item

import org.belranix.customitems.ConfigurableFactory
import org.belranix.customitems.CustomItems
import org.belranix.customitems.activator.ACTIVATOR_MAP
import org.belranix.customitems.activator.Activator
import org.belranix.customitems.api.CustomItemApi
import org.belranix.customitems.block.BLOCK_ATTRIBUTE_MAP
import org.belranix.customitems.block.BlockAttribute
import org.belranix.customitems.block.CustomBlockManager
import org.belranix.customitems.cooldown.COOLDOWN_MAP
import org.belranix.customitems.cooldown.Cooldown
import org.belranix.customitems.shadow.wutils.config.configurables.AttributeConfigurable
import org.belranix.customitems.shadow.wutils.config.configurables.ItemConfigurable
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeContainerBuilder
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.ImmutableAttributeContainer
import org.belranix.customitems.shadow.wutils.config.configurables.item.ContextItemStackAttribute
import org.belranix.customitems.shadow.wutils.config.configurables.item.ItemAttributeContext
import org.belranix.customitems.shadow.wutils.config.configurables.item.ItemStackAttribute
import org.bukkit.NamespacedKey
import org.bukkit.block.Block
import org.bukkit.configuration.ConfigurationSection
import org.bukkit.entity.Player
import org.bukkit.inventory.Inventory
import org.bukkit.inventory.ItemStack
import org.bukkit.inventory.PlayerInventory
import org.bukkit.persistence.PersistentDataType

class CustomItem(
    private val key: String,
    private val itemAttributes: ItemConfigurable,
    private val restrictions: Set<Restriction>,
    private val activators: Set<Activator>,
    private val blockAttributes: Set<BlockAttribute<*>>,
    val cooldowns: MutableSet<Cooldown>
) : CustomItemApi, ItemAttributeAccessor by DefaultItemAttributeAccessor(
    itemAttributes,
    restrictions,
    activators,
    blockAttributes
), ItemComposable by DefaultItemComposable(key) {

    companion object {
        const val RESTRICTION_SECTION_KEY = "restrictions"
        const val ACTIVATOR_SECTION_KEY = "activators"
        const val BLOCK_SECTION_KEY = "block"
        const val COOLDOWN_SECTION_KEY = "cooldowns"

        /**
         * Both keys are namespaced to the plugin, so CustomItems.instance must exist when this
         * companion first loads.
         */
        val ITEM_TAG_KEY = NamespacedKey(CustomItems.instance, "ci-key")
        val COMPOSE_TAG_KEY = NamespacedKey(CustomItems.instance, "ci-compose")

        /**
         * Slots 0 to 35 are the hotbar and main storage, searched after the hand and armor slots.
         */
        val INVENTORY_INDICES = (0..35).toSet()
    }

    var path: String = ""

    override fun getKey() = key

    /**
     * Builds the stack for the given player, tags it with the key so isCustomItem recognizes it,
     * then refreshes its view.
     */
    override fun createItemStack(player: Player?): ItemStack {
        val itemStack = itemAttributes.build(player)
        itemStack.editMeta {
            it.persistentDataContainer.set(ITEM_TAG_KEY, PersistentDataType.STRING, key)
        }

        updateView(itemStack)
        return itemStack
    }

    /**
     * Mirrors createItemStack for a stack that already exists. Context-aware attributes get the
     * player wrapped in an ItemAttributeContext, and the rest get only the stack.
     */
    override fun applyItemStack(item: ItemStack, player: Player?) {
        val context = ItemAttributeContext(player)
        itemAttributes.getSet(ItemStackAttribute::class.java).forEach {
            if (it is ContextItemStackAttribute) {
                it.apply(item, context)
            } else {
                it.apply(item)
            }
        }

        item.editMeta {
            it.persistentDataContainer.set(ITEM_TAG_KEY, PersistentDataType.STRING, key)
        }

        updateView(item)
    }

    /**
     * A null stack fails both tests because the ?. chain gives null, which never equals the key,
     * and isComposed is skipped. A stack tagged with another key can still match through
     * isComposed.
     */
    override fun isCustomItem(item: ItemStack?): Boolean {
        return item?.itemMeta?.persistentDataContainer?.get(ITEM_TAG_KEY, PersistentDataType.STRING) == key || (item != null && isComposed(
            item
        ))
    }

    /**
     * When isBlock is false, the answer is always false. Otherwise the block must be tracked by
     * CustomBlockManager with an item key equal to this key.
     */
    override fun isCustomItem(block: Block): Boolean {
        when {
            isBlock -> {
                val customBlock = CustomBlockManager.instance.getCustomBlock(block)
                if (customBlock?.itemKey == key) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns the first matching stack in inventory order, or null. Empty slots come through as
     * null and fail isCustomItem.
     */
    override fun getItem(inventory: Inventory): ItemStack? {
        return inventory.firstNotNullOfOrNull {
            if (isCustomItem(it)) {
                it
            } else {
                null
            }
        }
    }

    override fun getItem(inventory: PlayerInventory): ItemStack? {
        // Main hand first, then off hand (40), then armor slots (36-39), then the rest
        val iterationOrder =
            mutableSetOf(inventory.heldItemSlot, 40, 36, 37, 38, 39)

        // The set keeps insertion order and drops repeats. With heldItemSlot 3 the order is 3, 40,
        // 36, 37, 38, 39, 0, 1, 2, 4 up to 35.
        iterationOrder += INVENTORY_INDICES

        // Empty slots are dropped before the match test.
        return iterationOrder.mapNotNull { inventory.getItem(it) }
            .firstNotNullOfOrNull { if (isCustomItem(it)) it else null }
    }

    /**
     * An inventory with no match gives an empty list.
     */
    override fun getItems(inventory: Inventory): List<ItemStack> {
        return inventory.mapNotNull {
            if (isCustomItem(it)) {
                it
            } else {
                null
            }
        }
    }

    object Factory : ConfigurableFactory<CustomItem> {
        override fun fromConfig(config: ConfigurationSection): CustomItem {
            return fromConfig(config.name, config)
        }

        /**
         * The key is passed separately. The one-argument overload uses the section's name.
         */
        fun fromConfig(key: String, config: ConfigurationSection): CustomItem {
            try {
                // Item attributes accept both the library's built-in types and this package's
                // ITEM_ATTRIBUTE_MAP.
                val itemAttributes =
                    ItemConfigurable(AttributeContainerBuilder().with(ItemConfigurable.ITEM_ATTRIBUTE_MAP)
                        .with(ITEM_ATTRIBUTE_MAP).build(), config)
                // An absent sub-section makes getConfigurationSection return null, and that null
                // goes to AttributeConfigurable as is.
                val restrictions =
                    AttributeConfigurable(ImmutableAttributeContainer(RESTRICTION_MAP),
                        config.getConfigurationSection(RESTRICTION_SECTION_KEY)).getSet(Restriction::class.java)
                val activators =
                    AttributeConfigurable(ImmutableAttributeContainer(ACTIVATOR_MAP),
                        config.getConfigurationSection(ACTIVATOR_SECTION_KEY)).getSet(Activator::class.java)
                val blockAttributes =
                    AttributeConfigurable(ImmutableAttributeContainer(BLOCK_ATTRIBUTE_MAP),
                        config.getConfigurationSection(BLOCK_SECTION_KEY)).getSet(BlockAttribute::class.java)
                val cooldowns =
                    AttributeConfigurable(ImmutableAttributeContainer(COOLDOWN_MAP),
                        config.getConfigurationSection(COOLDOWN_SECTION_KEY)).getSet(Cooldown::class.java).toMutableSet()

                val customItem = CustomItem(
                    key,
                    itemAttributes,
                    restrictions,
                    activators,
                    blockAttributes,
                    cooldowns
                )

                // These run after construction because each apply receives the finished
                // CustomItem. Cooldowns are not applied here.
                customItem.restrictions.forEach { it.apply(customItem) }
                customItem.activators.forEach { it.apply(customItem) }
                customItem.blockAttributes.forEach { it.apply(customItem) }

                return customItem
            } catch (e: Throwable) {
                CustomItems.log.error("Failed to load custom item {}", key, e)
                return CustomItem(
                    key,
                    ItemConfigurable(),
                    emptySet(),
                    emptySet(),
                    emptySet(),
                    mutableSetOf()
                )
            }
        }
    }
}
