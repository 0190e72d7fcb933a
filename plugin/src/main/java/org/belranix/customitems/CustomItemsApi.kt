package org.belranix.customitems

import org.belranix.customitems.api.CustomItemProvider
import org.belranix.customitems.block.CustomBlockManager
import org.belranix.customitems.item.CustomItemManager
import org.belranix.customitems.module.ifClassFound
import org.belranix.customitems.shadow.google.guice.Inject
import org.belranix.customitems.shadow.google.guice.Singleton
import org.bukkit.configuration.serialization.ConfigurationSerialization
import org.bukkit.plugin.ServicePriority

@Singleton
class CustomItemsApi @Inject constructor(
	plugin: CustomItems,
	customItemManager: CustomItemManager,
	customBlockManager: CustomBlockManager)
{
	/**
	 * Construction registers the manager both as a Bukkit service and in the static API holder,
	 * the block manager as the block registry, and the loot entry type for deserialisation when
	 * LootPool is there.
	 */
	init
	{
		plugin.server.servicesManager.register(
			CustomItemProvider::class.java, customItemManager, plugin, ServicePriority.Normal)
		org.belranix.customitems.api.CustomItemsApi.setProvider(customItemManager)
		org.belranix.customitems.api.CustomItemsApi.setBlockRegistry(customBlockManager)
		// CustomKeyedLoot implements LootPool's types, so it is loaded only once LootPool is found.
		ifClassFound("org.belranix.lootpool.api.LootPool", "LootPool not found, CustomKeyedLoot is not registered")
		{
			ConfigurationSerialization.registerClass(CustomKeyedLoot::class.java)
		}
	}
}
