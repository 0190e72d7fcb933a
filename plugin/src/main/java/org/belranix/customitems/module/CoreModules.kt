/*
 * Groups the always-loaded Guice bindings: managers, the compositor listener and the API, each
 * bound through CoreModule with no dependency check.
 */
package org.belranix.customitems.module

import org.belranix.customitems.CustomItemsApi
import org.belranix.customitems.aoe.AoeManager
import org.belranix.customitems.block.CustomBlockManager
import org.belranix.customitems.item.CustomItemManager
import org.belranix.customitems.listener.CompositorListener
import org.belranix.customitems.shadow.google.guice.AbstractModule

/**
 * Item, block and AoE managers share one module, so they are installed together.
 */
val CustomItemModule: AbstractModule = CoreModule(
    CustomItemManager::class.java, CustomBlockManager::class.java, AoeManager::class.java
)

val CompositorModule: AbstractModule = CoreModule(CompositorListener::class.java)

val ApiModule: AbstractModule = CoreModule(CustomItemsApi::class.java)
