/*
 * Identifies a block by its long key plus its world's UUID, so data-class equality compares both;
 * world throws if no world with that UUID is loaded.
 */
package org.belranix.customitems.block

import java.util.UUID

import org.bukkit.Bukkit
import org.bukkit.World
import org.bukkit.block.Block

data class BlockKey(val key: Long, val worldUuid: UUID) {

    val world: World get() = Bukkit.getWorld(worldUuid)!!

    constructor(block: Block) : this(block.blockKey, block.world.uid)
}
