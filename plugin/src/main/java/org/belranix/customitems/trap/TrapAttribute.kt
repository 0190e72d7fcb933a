/*
 * When the activator fires, this picks a scheme for the player and saves the blocks that the
 * scheme's structure would cover around the player. It then raises a cancellable CreateTrapEvent,
 * starts two area effects over that region, pastes the structure one tick later and schedules a
 * restore from the saved blocks. The snapshot is taken before the paste so the backup holds the
 * original blocks rather than the trap. Factory reads the schemes and the duration from the
 * attribute's config section.
 */
package org.belranix.customitems.trap

import com.sk89q.worldedit.WorldEdit
import com.sk89q.worldedit.bukkit.BukkitAdapter
import com.sk89q.worldedit.extent.clipboard.BlockArrayClipboard
import com.sk89q.worldedit.extent.clipboard.Clipboard
import com.sk89q.worldedit.function.operation.ForwardExtentCopy
import com.sk89q.worldedit.function.operation.Operations
import com.sk89q.worldedit.math.BlockVector3
import com.sk89q.worldedit.regions.Region
import com.sk89q.worldedit.session.ClipboardHolder
import com.sk89q.worldedit.util.Location
import com.sk89q.worldedit.world.World

import org.belranix.customitems.CustomItems
import org.belranix.customitems.activator.ActivatorAttribute
import org.belranix.customitems.aoe.AoeManager
import org.belranix.customitems.aoe.AreaOfEffect
import org.belranix.customitems.item.CustomItem
import org.belranix.customitems.shadow.wutils.common.Ticks
import org.belranix.customitems.config.getMillis
import org.belranix.customitems.shadow.wutils.common.range.LocationRange
import org.belranix.customitems.shadow.wutils.common.scheduler.EventPromisedTask
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeFactory
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeUtils
import org.bukkit.Bukkit
import org.bukkit.configuration.ConfigurationSection
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.event.server.PluginDisableEvent
import org.bukkit.inventory.ItemStack
import org.bukkit.util.Vector

class TrapAttribute(key: String, schemes: Set<Scheme>, private val durationMillis: Long)
    : ActivatorAttribute<Set<Scheme>>(key, schemes) {

    /**
     * Converted once here; ticks time the event and the restore, while the millisecond value sets
     * the area-effect lengths.
     */
    private val durationTicks = Ticks.ofMillis(durationMillis)

    override fun apply(event: Event, player: Player, customItem: CustomItem, item: ItemStack) {
        // The first scheme whose selector accepts the player wins, so set order decides priority;
        // with no match nothing happens.
        val scheme = value.firstOrNull { it.isApplicable(player) } ?: return

        val clipboard = scheme.load()
        val loc = player.location
        val worldEditLocation = BukkitAdapter.adapt(loc)
        val world = BukkitAdapter.adapt(loc.world)
        // The backup's origin is its region's minimum point, which lets the restore paste each
        // block back at its own world coordinate.
        val backup = snapshotRegion(clipboard, worldEditLocation)

        val createTrapEvent = CreateTrapEvent(player, scheme, clipboard, backup, loc, durationTicks)
        if (!createTrapEvent.callEvent()) {
            // The event was cancelled
            return
        }

        // This region already sits at world coordinates, so the area-effect bounds match the
        // blocks the paste will cover.
        val region = backup.region

        createTrapAoe(scheme, player, region, world)

        Bukkit.getScheduler().runTaskLater(CustomItems.instance, {
            // The clipboard's origin lands on the player's block, matching the shift applied in
            // snapshotRegion.
            val pasteLocation = worldEditLocation.toVector().toBlockPoint()
            pasteClipboard(clipboard, pasteLocation, world)
        }, 1L)

        // The second callback runs on a PluginDisableEvent or with null, and restores only for
        // this plugin.
        EventPromisedTask(CustomItems.instance, {
            pasteClipboard(backup, backup.origin, world)
        }, { disableEvent ->
            if (disableEvent == null || disableEvent.plugin == CustomItems.instance) {
                // Reset the region when our plugin gets disabled.
                pasteClipboard(backup, backup.origin, world)
            }
        }, PluginDisableEvent::class.java).runTaskLater(durationTicks)
    }

    // Copies the blocks that the clipboard would cover when pasted at the given location
    private fun snapshotRegion(clipboard: Clipboard, location: Location): Clipboard {
        val region = clipboard.region
        // Moves the region so the clipboard origin sits on the player's block, e.g. origin
        // (0,64,0), min (-2,64,-2), player at (100,70,50) gives min (98,70,48).
        region.shift(location.toVector().toBlockPoint().subtract(clipboard.origin))

        val blockArrayClipboard = BlockArrayClipboard(region)
        // Copying to the minimum point keeps world coordinates, because a new BlockArrayClipboard
        // takes that point as its origin.
        val forwardExtentCopy = ForwardExtentCopy(location.extent, region, blockArrayClipboard, region.minimumPoint)
        // Entities and biomes stay out of both snapshot and pastes, so only blocks change and come
        // back.
        forwardExtentCopy.isCopyingEntities = false
        forwardExtentCopy.isCopyingBiomes = false
        Operations.complete(forwardExtentCopy)
        return blockArrayClipboard
    }

    private fun pasteClipboard(clipboard: Clipboard, location: BlockVector3, world: World) {
        val clipboardHolder = ClipboardHolder(clipboard)
        // Closing the session through use flushes the queued changes to the world.
        WorldEdit.getInstance().newEditSession(world).use { editSession ->
            val operation = clipboardHolder
                .createPaste(editSession)
                .to(location)
                .copyEntities(false)
                .copyBiomes(false)
                .ignoreAirBlocks(false) // TODO: Add config for ignoreAirBlocks?
                .build()
            Operations.complete(operation)
        }
    }

    private fun createTrapAoe(scheme: Scheme, player: Player, region: Region, world: World) {
        // Block coordinates name each block's lower corner, so one is added to the maximum to
        // include the far faces: x from 98 to 102 becomes 98 to 103, five blocks wide.
        val bounds = LocationRange(BukkitAdapter.adapt(world),
            Vector(region.minimumPoint.x, region.minimumPoint.y, region.minimumPoint.z),
            Vector(region.maximumPoint.x + 1, region.maximumPoint.y + 1, region.maximumPoint.z + 1))

        AoeManager.instance.startAoe(AreaOfEffect(scheme.key, player, durationMillis, bounds, null))
        // The pre-trap aoe ends 1.5 seconds before the trap itself.
        AoeManager.instance.startAoe(AreaOfEffect(scheme.key + "-pre", player, durationMillis - 1500, bounds, null))
    }

    object Factory : AttributeFactory<TrapAttribute> {
        override fun create(key: String, config: ConfigurationSection): TrapAttribute {
            // The non-null assertion throws if the attribute's section is missing.
            val section = config.getConfigurationSection(key)!!
            val schemes = AttributeUtils.createAll(section.getConfigurationSection("schemes"), Scheme.Factory)
            return TrapAttribute(key, schemes, section.getMillis("duration"))
        }
    }
}
