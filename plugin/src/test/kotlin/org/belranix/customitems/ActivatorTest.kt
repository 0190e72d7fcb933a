/*
 * Exercises item activators on a test server. Each test writes item YAML, starts a TestServer with
 * it, gives items to stub players and fires Bukkit or Paper events through ci.call, which returns
 * the event so its cancel state and fields can be checked. Rec registers a /rec command that
 * records its argument, so `commands: [rec X]` in an activator shows by the recorded text which
 * activators ran. The tests cover every activator type, the item identifiers, the attribute keys
 * and their effects, explosion offsets, health bounds and every condition key. use closes each
 * server at the end of its block.
 */
package org.belranix.customitems

import com.destroystokyo.paper.event.player.PlayerLaunchProjectileEvent
import com.sk89q.worldedit.bukkit.BukkitAdapter
import com.sk89q.worldedit.math.BlockVector3
import com.sk89q.worldguard.WorldGuard
import com.sk89q.worldguard.protection.regions.ProtectedCuboidRegion
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.belranix.customitems.api.CustomItemsApi
import org.belranix.storm.api.StormApi
import org.bukkit.Location
import org.bukkit.Material
import org.bukkit.block.BlockFace
import org.bukkit.command.Command
import org.bukkit.command.CommandSender
import org.bukkit.enchantments.Enchantment
import org.bukkit.entity.EntityType
import org.bukkit.entity.Projectile
import org.bukkit.event.block.Action
import org.bukkit.event.entity.*
import org.bukkit.event.entity.EntityDamageEvent.DamageCause
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.event.player.PlayerItemConsumeEvent
import org.bukkit.inventory.EquipmentSlot
import org.bukkit.inventory.ItemStack
import org.bukkit.inventory.meta.Damageable
import org.bukkit.plugin.PluginDescriptionFile
import org.bukkit.potion.PotionEffect
import org.bukkit.potion.PotionEffectType
import org.bukkit.stub.StubPlayer
import org.bukkit.stub.StubWorld
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import ru.leymooo.antirelog.Antirelog

class ActivatorTest {
    /** Registers `/rec <text>`, which records its text, and right-clicks for [p] when asked. */
    private class Rec(val ci: TestServer) : ArrayList<String>() {
        /**
         * The command is registered under the fallback prefix t2 when the Rec is made, so Rec must
         * be created on a started server before any click that should record. ArrayList.add
         * returns true, and that becomes the command's result.
         */
        init {
            ci.server.commandMap.register("t2", object : Command("rec") {
                override fun execute(sender: CommandSender, label: String, args: Array<String>) = add(args.joinToString(" "))
            })
        }
        /**
         * Fires a right-click in the air with the player's main-hand item and returns the event,
         * so callers can check whether an activator cancelled it.
         */
        fun click(p: StubPlayer) = ci.call(PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.inventory.itemInMainHand, null, BlockFace.SELF, EquipmentSlot.HAND))
    }

    @Test
    fun `each activator type runs its attributes for a holder of the item`() {
        // There are fourteen types, and each is matched below to one event or player action that
        // should run it.
        val types = listOf("right-click", "player-hit-player", "player-take-damage", "player-block-break", "player-move",
            "player-consume-item", "player-kill-player", "player-launch-projectile", "player-potion-effect", "player-resurrect",
            "entity-hit-player", "projectile-hit-player", "player-hit-entity", "player-block-place")
        // Every type gets `commands: [rec <type>]`, for example `  right-click: {commands: [rec
        // right-click]}`, so the recorded names show which activators ran.
        val yaml = "material: STONE\nactivators:\n" + types.joinToString("\n") { "  $it: {commands: [rec $it]}" }
        TestServer(mapOf("wand" to yaml)).use { ci ->
            val rec = Rec(ci)
            val (a, b) = ci.player("Alex") to ci.player("Bob")
            // Bob holds no wand, so his click must record nothing, which shows that activators
            // need the item.
            rec.click(b)
            assertEquals(listOf<String>(), rec)
            a.inventory.setItem(0, ci.item("wand", a))
            val w = a.world
            // The zombie and the arrow serve as attacker, victim and launched projectile in the
            // entity and projectile events below.
            val zombie = w.spawnEntity(a.location, EntityType.ZOMBIE)
            val arrow = w.spawnEntity(a.location, EntityType.ARROW) as Projectile
            rec.click(a)
            // Each event pairs with one type: Alex hitting Bob runs player-hit-player, and fall
            // damage runs player-take-damage. The zombie and the arrow hitting Alex run
            // entity-hit-player and projectile-hit-player, and Alex hitting the zombie runs
            // player-hit-entity. The remaining events cover consume, launch, resurrect and
            // potion-effect.
            listOf(EntityDamageByEntityEvent(a, b, DamageCause.ENTITY_ATTACK, 1.0), EntityDamageEvent(a, DamageCause.FALL, 1.0),
                EntityDamageByEntityEvent(zombie, a, DamageCause.ENTITY_ATTACK, 1.0), EntityDamageByEntityEvent(arrow, a, DamageCause.PROJECTILE, 1.0),
                EntityDamageByEntityEvent(a, zombie, DamageCause.ENTITY_ATTACK, 1.0), PlayerItemConsumeEvent(a, ItemStack(Material.APPLE)),
                PlayerLaunchProjectileEvent(a, ItemStack(Material.ARROW), arrow), EntityResurrectEvent(a),
                EntityPotionEffectEvent(a, null, PotionEffect(PotionEffectType.SPEED, 20, 0), EntityPotionEffectEvent.Cause.PLUGIN, EntityPotionEffectEvent.Action.ADDED, false),
            ).forEach { ci.call(it) }
            a.breakBlock(w.getBlockAt(5, 63, 5))
            a.moveTo(a.location.add(1.0, 0.0, 0.0))
            // Bob dying with Alex set as his killer is what runs player-kill-player.
            b.setKiller(a)
            b.health = 0.0
            a.placeBlock(w.getBlockAt(5, 63, 5), EquipmentSlot.HAND)
            // The comparison uses sets, so event order and any activator that runs more than once
            // do not matter. Each of the fourteen types must appear.
            assertEquals(types.toSet(), rec.toSet())
        }
    }

    @Test
    fun `item identifiers find the stack anywhere, in the hand, never, or stand in for it while a Storm effect lasts`() {
        // Each identifier gets its own STICK item, keyed by the identifier's lowercase name, that
        // records the identifier on right-click.
        val ids = listOf("PLAYER", "HOLD", "EMPTY", "EFFECT_OR_PLAYER")
        TestServer(ids.associate { it.lowercase() to "material: STICK\nactivators: {right-click: {identifier: $it, commands: [rec $it]}}" }).use { ci ->
            val rec = Rec(ci)
            val a = ci.player()
            // Slots 9 and 10 are outside the hotbar, so PLAYER, which searches the whole
            // inventory, fires and HOLD does not. EMPTY fires even though no empty item was given
            // at all.
            a.inventory.setItem(9, ci.item("player"))
            a.inventory.setItem(10, ci.item("hold"))
            rec.click(a)
            assertEquals(setOf("PLAYER", "EMPTY"), rec.toSet())
            // Slot 0 is the held slot here, so HOLD now fires as well.
            a.inventory.setItem(0, ci.item("hold"))
            StormApi.effectRegistry.register("effect_or_player")
            // EFFECT_OR_PLAYER has no stack anywhere, so only the Storm effect of that key on the
            // player lets it fire.
            StormApi.effectManager.apply(a, "effect_or_player")
            // The record is cleared so the next assertion covers only this click, which must
            // record all four identifiers.
            rec.clear()
            rec.click(a)
            assertEquals(ids.toSet(), rec.toSet())
        }
    }

    @Test
    fun `every activator attribute key loads and the attributes act on their events`() {
        val gem = """
            material: STONE
            activators:
              right-click: {player-message: '<green>hi <key>', action-bar: 'bar <key>', player-exp: '+20', item-amount: '-1', cancel-event: true,
                player-potion-effects: [speed 100 1], player-remove-effects: [POISON], player-sound: entity.player.levelup, local-sound: 'entity.player.levelup 1 2',
                player-explosion: {power: 2}, force: {velocity: 2, offset: '0 0 1'}, force-field: {radius: 3}, jack-o-lantern: {radius: 3, duration: 1s}, interaction: {message: hello},
                repair: [OFF_HAND], create-aoe: {key: gemzone, radius: 2, duration: 1s}, cooldown-cancel-event: true, storage: 1, commands: [rec gem]}
              player-hit-player: {damager-health: '-1'}
              player-kill-player: {level-steal: 0.5, drop-lock: 1s}
              player-launch-projectile: {consume-projectile: false, projectile-meta: gemshot}
              player-resurrect: {call-entity-damage: 'FALL 1', cause-entity-damage: {damage: 2}, entity-potion-effects: [slowness 100], entity-remove-effects: [POISON]}
              player-block-place: {set-custom-block: ore}
              player-create-trap: {trap: {duration: 1s}}
        """
        // The load-failure message is looked for on standard output, so output is captured while
        // the server starts and restored in finally even if startup throws.
        val out = ByteArrayOutputStream()
        val std = System.out
        System.setOut(PrintStream(out))
        val server = try { TestServer(mapOf("gem" to gem, "ore" to "material: STONE\nblock: {furnace-speed: 2}")) } finally { System.setOut(std) }
        server.use { ci ->
            assertFalse("Failed to load custom item" in out.toString())
            val rec = Rec(ci)
            val (a, b) = ci.player("Alex") to ci.player("Bob")
            // Three gems let item-amount '-1' be checked as 3 going to 2 without the stack
            // vanishing.
            a.inventory.setItem(0, ci.item("gem").apply { amount = 3 })
            // Damage 9 with Mending gives repair: [OFF_HAND] something to restore; the check below
            // expects damage 0.
            a.inventory.setItem(EquipmentSlot.OFF_HAND, ItemStack(Material.DIAMOND_SWORD)
                .apply { editMeta(Damageable::class.java) { it.addEnchant(Enchantment.MENDING, 1, true); it.damage = 9 } })
            // The poison is there for player-remove-effects to take off.
            a.addPotionEffect(PotionEffect(PotionEffectType.POISON, 100, 0))
            // cancel-event: true cancels the click event itself.
            assertTrue(rec.click(a).isCancelled)
            // One tick passes before the checks, so results that attributes apply on a later tick
            // are in place.
            ci.server.tick(1)
            // The MiniMessage tag <green> comes out as the legacy code §a, and <key> becomes the
            // item key, gem.
            assertTrue("§ahi gem" in a.messages() && a.actionBars().single().contains("bar gem"))
            // player-exp '+20' takes Alex from level 0 to level 2, item-amount '-1' leaves 2 of
            // the 3 gems, and player-explosion makes exactly one explosion.
            assertEquals(listOf(2, 2, 1), listOf(a.level, a.inventory.itemInMainHand.amount, (a.world as StubWorld).explosions().size))
            assertTrue(a.hasPotionEffect(PotionEffectType.SPEED) && !a.hasPotionEffect(PotionEffectType.POISON) && "hello" in a.messages())
            // The Mending sword is repaired to 0 damage. force with velocity 2 and offset '0 0 1'
            // gives a z velocity of -2.0 for Alex's starting rotation. local-sound
            // 'entity.player.levelup 1 2' plays one world sound at pitch 2.
            assertEquals(listOf(0, -2.0, true, 2f), listOf((a.inventory.itemInOffHand.itemMeta as Damageable).damage, a.velocity.z,
                a.sounds().any { it.sound == "minecraft:entity.player.levelup" }, (a.world as StubWorld).sounds().single().pitch))
            // Bob stands within jack-o-lantern's radius of 3, so a jack-o'-lantern is put on his
            // head.
            assertEquals(Material.JACK_O_LANTERN, b.inventory.getItem(EquipmentSlot.HEAD)?.type)
            // Of all the activators, only right-click has a rec command, so gem is recorded once.
            assertEquals(listOf("gem"), rec)
            ci.call(EntityDamageByEntityEvent(a, b, DamageCause.ENTITY_ATTACK, 1.0))
            // damager-health '-1' lowers the attacker, Alex, from 20 to 19.
            assertEquals(19.0, a.health)
            ci.call(EntityResurrectEvent(a))
            assertTrue(a.hasPotionEffect(PotionEffectType.SLOWNESS))
            val arrow = a.world.spawnEntity(a.location, EntityType.ARROW) as Projectile
            // consume-projectile: false clears shouldConsume, and projectile-meta gives the arrow
            // the metadata key gemshot.
            assertFalse(ci.call(PlayerLaunchProjectileEvent(a, ItemStack(Material.ARROW), arrow)).shouldConsume)
            assertTrue(arrow.hasMetadata("gemshot"))
            b.level = 10
            b.inventory.addItem(ItemStack(Material.APPLE))
            b.setKiller(a)
            b.health = 0.0
            // level-steal 0.5 moves half of Bob's 10 levels to Alex: his 2 levels plus 5 give 7.
            assertEquals(7, a.level)
            // drop-lock marks the apple Bob drops as owned by Alex.
            assertTrue((a.world as StubWorld).items().any { it.owner == a.uniqueId })
            val spot = a.world.getBlockAt(5, 64, 5)
            // Placing the gem runs set-custom-block, so the spot is recorded as the custom block
            // ore.
            a.placeBlock(spot, EquipmentSlot.HAND)
            assertEquals("ore", CustomItemsApi.getBlockRegistry().getBlock(spot)?.key)
        }
    }

    @Test
    fun `an explosion offset keeps its length at any pitch, and damager health stays within its bounds`() {
        // The offset '1 1 0' has length √2, about 1.414.
        val bomb = "material: STONE\nactivators: {right-click: {player-explosion: {offset: '1 1 0'}}, player-hit-player: {damager-health: '+5'}}"
        TestServer(mapOf("bomb" to bomb)).use { ci ->
            val (a, b) = ci.player("Alex") to ci.player("Bob")
            a.inventory.setItem(0, ci.item("bomb"))
            // Yaw 30 and pitch 45 turn the view, and the check below only asks that the explosion
            // stay √2 from the eyes however the offset is turned.
            a.teleport(Location(a.world, 0.5, 64.0, 0.5, 30f, 45f))
            Rec(ci).click(a)
            val center = (a.world as StubWorld).explosions().single().location
            assertEquals(Math.sqrt(2.0), center.toVector().subtract(a.eyeLocation.toVector()).length(), 1e-9)
            // 18 + 5 would be 23, so the expected 20 shows that damager-health stops at Alex's
            // maximum health.
            a.health = 18.0
            ci.call(EntityDamageByEntityEvent(a, b, DamageCause.ENTITY_ATTACK, 1.0))
            assertEquals(20.0, a.health)
        }
    }

    @Test
    fun `conditions of every key pass for a plain player, and a failed one runs only condition-cancel-event`() {
        // Every condition is set to a value Alex meets where he stands. The command records ok
        // only when all of them pass, and condition-cancel-event cancels the click when any one
        // fails.
        val charm = """
            material: IRON_SWORD
            activators:
              player-block-break: {create-aoe: {key: zone, radius: 5, duration: 1m}}
              right-click: {commands: [rec ok], condition-cancel-event: true, chance: 1, is-sneaking: false, is-sprinting: false, is-flying: false,
                is-blocking: false, is-gliding: false, is-swimming: false, is-on-fire: false, is-in-air: false, is-light-level: '>=0', is-level: '0',
                is-exp: '0', is-food-level: '>0', is-health: '>10', has-permissions: [t2.use], not-has-permissions: [t2.nope],
                is-target-block: [GRASS_BLOCK], not-is-target-block: [STONE], is-on-block: [GRASS_BLOCK], not-is-on-block: [STONE],
                is-in-biome: [PLAINS], not-is-in-biome: [DESERT], is-in-world: [world], not-is-in-world: [world_nether],
                is-within-aoe: [zone], not-is-within-aoe: [none], block-is-within-aoe: [zone], block-not-is-within-aoe: [zone],
                is-aoe-affected: [zone], not-is-aoe-affected: [none], is-within-region: [t2], not-is-within-region: [none], is-pvp: false,
                is-aoe-finished: [zone], is-weather: [CLEAR, RAIN], is-day-time: '>=0', is-item-durability: '>0', is-item-cooldown: '0',
                is-custom-item-cooldowned: false, is-item-equipment: [HAND], is-item-composed: false, is-item-type: [IRON_SWORD],
                is-consumed-item-type: [APPLE], is-potion-type: [SPEED], is-damager-type: [ZOMBIE], is-entity-type: [ZOMBIE],
                is-projectile-type: [ARROW], has-damager-meta: [x], has-entity-meta: [x], is-damage-cause: [FALL], is-effect-action: [ADDED],
                is-effect-type: [SPEED], block-blacklist: [BEDROCK], region-whitelist: [t2]}
        """
        // chance: 0 never passes, so never must not appear in the record even though Alex carries
        // the item.
        val never = "material: STICK\nactivators: {right-click: {chance: 0, commands: [rec never]}}"
        TestServer(mapOf("charm" to charm, "never" to never)).use { ci ->
            val rec = Rec(ci)
            // AntiRelog is loaded and enabled so that its pvp manager can later put Alex into
            // combat, which fails is-pvp: false.
            val pvp = (ci.server.loadPlugin(PluginDescriptionFile("AntiRelog", "1.0", "ru.leymooo.antirelog.Antirelog"))
                .also { ci.server.enablePlugin(it) } as Antirelog).pvpManager
            val (a, b) = ci.player("Alex") to ci.player("Bob")
            val w = a.world
            // Far from spawn, so the region does not reach into other tests' worlds of the same name.
            WorldGuard.getInstance().platform.regionContainer.get(BukkitAdapter.adapt(w))!!
                .addRegion(ProtectedCuboidRegion("t2", BlockVector3.at(990, 0, 990), BlockVector3.at(1010, 100, 1010)))
            // Both players stand inside region t2, look straight down at pitch 90, and hold a
            // charm.
            listOf(a, b).forEach { it.teleport(Location(w, 1000.5, 64.0, 1000.5, 0f, 90f)); it.inventory.setItem(0, ci.item("charm")) }
            a.inventory.setItem(9, ci.item("never"))
            a.setPermission("t2.use", true)
            // Bob's charm runs player-block-break here, creating the aoe zone of radius 5 close to
            // both players, which the aoe conditions need.
            b.breakBlock(w.getBlockAt(1003, 63, 1003))
            // All conditions hold, so the click is not cancelled and records the first ok.
            assertFalse(rec.click(a).isCancelled)
            // is-weather lists both CLEAR and RAIN, so the storm still passes and records the
            // second ok.
            w.setStorm(true)
            assertFalse(rec.click(a).isCancelled)
            w.setStorm(false)
            // Each step undoes the previous one and breaks exactly one condition: sneaking, health
            // 5 against '>10', losing t2.use, experience 0.5 against '0', gaining t2.nope, and an
            // iron sword cooldown. The later steps are a diamond sword against is-item-type,
            // damage 250 leaving the iron sword's durability at 0 against '>0', and combat against
            // is-pvp: false.
            listOf({ a.isSneaking = true }, { a.isSneaking = false; a.health = 5.0 }, { a.health = 20.0; a.setPermission("t2.use", false) },
                { a.setPermission("t2.use", true); a.exp = 0.5f }, { a.exp = 0f; a.setPermission("t2.nope", true) },
                { a.setPermission("t2.nope", false); a.setCooldown(Material.IRON_SWORD, 1000) },
                { a.setCooldown(Material.IRON_SWORD, 0); a.inventory.setItem(0, ci.item("charm").apply { type = Material.DIAMOND_SWORD }) },
                { a.inventory.setItem(0, ci.item("charm").apply { editMeta(Damageable::class.java) { it.damage = 250 } }) },
                { a.inventory.setItem(0, ci.item("charm")); pvp.playerDamagedByPlayer(a, b) }).forEach { it(); assertTrue(rec.click(a).isCancelled) }
            // The nine failing clicks were cancelled and recorded nothing, so only the two ok from
            // the passing clicks remain.
            assertEquals(listOf("ok", "ok"), rec)
        }
    }
}
