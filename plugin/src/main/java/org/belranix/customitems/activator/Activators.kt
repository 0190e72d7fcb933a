/*
 * Turns the activator sections of an item's config into activator objects. A type name from config
 * picks a factory in ACTIVATOR_MAP, which gets the configured key and the parent section. The
 * factory reads the item identifier at "<key>.identifier". It then resolves the subsection under
 * key twice: once through ACTIVATOR_ATTRIBUTE_MAP for attributes and once through
 * ACTIVATOR_CONDITION_MAP for conditions. Each attribute key is bound to a factory that reads that
 * key's own value; the two sound attributes go through createSound. Both maps are built once, when
 * this file's top-level values are first initialised.
 */
package org.belranix.customitems.activator

import org.belranix.customitems.activator.condition.ActivatorCondition
import org.belranix.customitems.activator.condition.ACTIVATOR_CONDITION_MAP
import org.belranix.customitems.config.getDoubleOperation
import org.belranix.customitems.config.getIntOperation
import org.belranix.customitems.config.getMillis
import org.belranix.customitems.shadow.net.kyori.adventure.key.Key
import org.belranix.customitems.shadow.net.kyori.adventure.sound.Sound
import org.belranix.customitems.shadow.wutils.common.Args
import org.belranix.customitems.shadow.wutils.common.config.ConfigUtils
import org.belranix.customitems.shadow.wutils.common.kotlin.config.getPotionTypeEnumSet
import org.belranix.customitems.shadow.wutils.config.configurables.InteractionListConfigurable
import org.belranix.customitems.shadow.wutils.config.configurables.AttributeConfigurable
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeFactory
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeMap
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.ImmutableAttributeContainer
import org.belranix.customitems.trap.TrapAttribute
import org.bukkit.configuration.ConfigurationSection
import org.bukkit.inventory.EquipmentSlot

/**
 * The map keys are the activator type names looked up from config. Every factory gets the
 * configured key and the parent section, and builds its activator from the same three helpers.
 */
val ACTIVATOR_MAP: AttributeMap = AttributeMap(
    mapOf(
        "right-click" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemIdentifier = createItemIdentifier(key, config)
            // Attributes and conditions both read the section under key, so one config block can
            // hold both.
            val activatorAttributes = createActivatorAttributes(key, config)
            // Each helper builds its own container over the subsection, so the two sets are
            // resolved independently and neither depends on what the other found.
            val activatorConditions = createActivatorConditions(key, config)

            // The constructor arguments are key, item identifier, attributes, then conditions.
            // Every activator type below is built in this order.
            RightClickActivator(key, itemIdentifier, activatorAttributes, activatorConditions)
        },
        "player-kill-player" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemIdentifier = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            // Registered as "player-kill-player" but built as PlayerKillActivator. With that key,
            // the identifier comes from "player-kill-player.identifier" and both sets from the
            // "player-kill-player" subsection.
            PlayerKillActivator(key, itemIdentifier, activatorAttributes, activatorConditions)
        },
        "player-hit-player" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemIdentifier = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            // With the key "player-hit-player", the identifier entry sits inside the same
            // subsection that the attributes and conditions are read from.
            PlayerHitActivator(key, itemIdentifier, activatorAttributes, activatorConditions)
        },
        "entity-hit-player" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemIdentifier = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            // The type name "entity-hit-player" matches its class name word for word, but several
            // entries below differ; for example, "player-take-damage" builds
            // PlayerDamageActivator.
            EntityHitPlayerActivator(key, itemIdentifier, activatorAttributes, activatorConditions)
        },
        "projectile-hit-player" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemIdentifier = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            // All four arguments come from the shared helpers, so the class built here is the only
            // thing tying the name "projectile-hit-player" to its behaviour.
            ProjectileHitPlayerActivator(key, itemIdentifier, activatorAttributes, activatorConditions)
        },
        "player-hit-entity" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemIdentifier = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            // The words are swapped compared with the entry above: "player-hit-entity" builds
            // PlayerHitEntityActivator, while "entity-hit-player" builds EntityHitPlayerActivator.
            PlayerHitEntityActivator(key, itemIdentifier, activatorAttributes, activatorConditions)
        },
        "player-launch-projectile" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemIdentifier = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            // "player-launch-projectile" drops the player prefix in its class name,
            // LaunchProjectileActivator.
            LaunchProjectileActivator(key, itemIdentifier, activatorAttributes, activatorConditions)
        },
        "player-take-damage" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemIdentifier = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            // "player-take-damage" builds PlayerDamageActivator, whose name does not contain
            // "take".
            PlayerDamageActivator(key, itemIdentifier, activatorAttributes, activatorConditions)
        },
        "player-potion-effect" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemIdentifier = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            // This type name is singular. The plural keys "player-potion-effects" and
            // "player-remove-effects" are attributes read inside an activator's section, not
            // activator types.
            PlayerPotionEffectActivator(key, itemIdentifier, activatorAttributes, activatorConditions)
        },
        "player-consume-item" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemIdentifier = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            // With the key "player-consume-item", an identifier entry written as "player" rather
            // than "PLAYER", or any other name that is not a constant, still gives the player
            // identifier.
            PlayerConsumeItemActivator(key, itemIdentifier, activatorAttributes, activatorConditions)
        },
        "player-block-break" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemIdentifier = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            // "player-block-break" and "player-block-place" build BlockBreakActivator and
            // BlockPlaceActivator, leaving the player prefix out of the class names.
            BlockBreakActivator(key, itemIdentifier, activatorAttributes, activatorConditions)
        },
        "player-block-place" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemIdentifier = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            // The only difference from the block-break entry is the class constructed here.
            BlockPlaceActivator(key, itemIdentifier, activatorAttributes, activatorConditions)
        },
        "player-resurrect" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemIdentifier = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            // Nothing specific to this type is read here, so anything particular to
            // "player-resurrect" lives in PlayerResurrectActivator.
            PlayerResurrectActivator(key, itemIdentifier, activatorAttributes, activatorConditions)
        },
        "player-move" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemIdentifier = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            // Each call of this factory builds a new PlayerMoveActivator with freshly built
            // attribute and condition sets; the lambda keeps nothing between calls.
            PlayerMoveActivator(key, itemIdentifier, activatorAttributes, activatorConditions)
        },
        "player-create-trap" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemIdentifier = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            // "player-create-trap" builds CreateTrapActivator. It is a different thing from the
            // "trap" key in ACTIVATOR_ATTRIBUTE_MAP, which is read inside an activator's section.
            CreateTrapActivator(key, itemIdentifier, activatorAttributes, activatorConditions)
        },
        "aoe-finish" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemIdentifier = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            // A type name that is not listed in this map has no factory in this file.
            AoeFinishActivator(key, itemIdentifier, activatorAttributes, activatorConditions)
        },
    )
)

/**
 * The attribute keys inside an activator's section; each factory reads its own value at that key.
 * "condition-cancel-event" runs only when a condition fails, see [Activator.activate].
 */
val ACTIVATOR_ATTRIBUTE_MAP: AttributeMap = AttributeMap(
    mapOf(
        "action-bar"             to AttributeFactory { key, config -> ActionBarAttribute(key, config.getString(key)!!) },
        "call-entity-damage"     to CallEntityDamageAttribute.Factory,
        "cancel-event"           to AttributeFactory { key, config -> CancelEventAttribute(key, config.getBoolean(key)) },
        "condition-cancel-event" to AttributeFactory { key, config -> CancelEventAttribute(key, config.getBoolean(key)) },
        "cause-entity-damage"    to CauseEntityDamageAttribute.Factory,
        "commands"               to AttributeFactory { key, config -> CommandsAttribute(key, config.getStringList(key)) },
        "consume-projectile"     to AttributeFactory { key, config -> ConsumeProjectileAttribute(key, config.getBoolean(key)) },
        "cooldown-cancel-event"  to AttributeFactory { key, config -> CooldownCancelEventAttribute(key, config.getBoolean(key)) },
        "create-aoe"             to CreateAoeAttribute.Factory,
        "damager-health"         to AttributeFactory { key, config -> DamagerHealthAttribute(key, config.getDoubleOperation(key)) },
        "drop-lock"              to AttributeFactory { key, config -> DropLockAttribute(key, config.getMillis(key)) },
        "entity-potion-effects"  to EntityPotionEffectsAttribute.Factory,
        "entity-remove-effects"  to AttributeFactory { key, config -> EntityRemoveEffectsAttribute(key, config.getPotionTypeEnumSet(key)) },
        "force"                  to ForceAttribute.Factory,
        "force-field"            to ForceFieldAttribute.Factory,
        "interaction"            to AttributeFactory { key, config -> InteractionAttribute(key, InteractionListConfigurable(config.getConfigurationSection(key))) },
        "item-amount"            to AttributeFactory { key, config -> ItemAmountAttribute(key, config.getIntOperation(key)) },
        "jack-o-lantern"         to JackOLanternAttribute.Factory,
        "level-steal"            to AttributeFactory { key, config -> LevelStealAttribute(key, config.getDouble(key)) },
        "local-sound"            to AttributeFactory { key, config -> LocalSoundAttribute(key, createSound(key, config)) },
        "player-exp"             to AttributeFactory { key, config -> PlayerExpAttribute(key, config.getIntOperation(key)) },
        "player-explosion"       to PlayerExplosionAttribute.Factory,
        "player-message"         to AttributeFactory { key, config -> PlayerMessageAttribute(key, config.getString(key)!!) },
        "player-potion-effects"  to PlayerPotionEffectsAttribute.Factory,
        "player-remove-effects"  to AttributeFactory { key, config -> PlayerRemoveEffectsAttribute(key, config.getPotionTypeEnumSet(key)) },
        "player-sound"           to AttributeFactory { key, config -> PlayerSoundAttribute(key, createSound(key, config)) },
        "projectile-meta"        to AttributeFactory { key, config -> ProjectileMetaAttribute(key, config.getString(key)!!) },
        "repair"                 to AttributeFactory { key, config -> RepairAttribute(key, ConfigUtils.getEnumSet(config, key, EquipmentSlot::class.java)) },
        "set-custom-block"       to AttributeFactory { key, config -> SetCustomBlockAttribute(key, config.getString(key)!!) },
        "storage"                to AttributeFactory { key, config -> StorageAttribute(key, config.getInt(key)) },
        "trap"                   to TrapAttribute.Factory,
    )
)

/**
 * Reads a sound under key, either as a string "<name> [volume] [pitch]" such as
 * "entity.player.levelup 1.0 1.5" or as a section with "name", "volume" and "pitch"; volume and
 * pitch default to 1.
 */
private fun createSound(key: String, config: ConfigurationSection): Sound {
    // A plain string under key has no section, so null here selects the string form. A key that is
    // missing altogether also takes that path and then throws a NullPointerException at the !!
    // below.
    val section = config.getConfigurationSection(key)
    if (section == null) {
        // Splits on runs of whitespace: "entity.player.levelup 1.0 1.5" gives three arguments,
        // while "entity.player.levelup" alone gives one.
        val args = Args(config.getString(key)!!)
        // A missing volume or pitch defaults to "1.0", so "block.note_block.bell 0.5" plays at
        // volume 0.5 and pitch 1. A name without a namespace gets Adventure's minecraft namespace.
        // A non-numeric volume such as "loud" makes toFloat throw NumberFormatException. Both
        // forms use the MASTER source.
        return Sound.sound(Key.key(args[0]), Sound.Source.MASTER, args[1, "1.0"].toFloat(), args[2, "1.0"].toFloat())
    }
    // In the section form only name is required, and a missing name throws at the !!. Volume and
    // pitch are read as doubles with a default of 1.0 and narrowed to float, so volume 0.8 becomes
    // 0.8f.
    return Sound.sound(Key.key(section.getString("name")!!), Sound.Source.MASTER,
        section.getDouble("volume", 1.0).toFloat(), section.getDouble("pitch", 1.0).toFloat())
}

// Registers each existing factory again under "<key>-1" .. "<key>-<amount>"
private fun AttributeMap.registerNumberedKeys(amount: Int): AttributeMap {
    // An amount of zero or less gives an empty range, and the map comes back unchanged.
    for (i in 1..amount) {
        // toMap() copies the entries, so this loop never visits the entries that put adds.
        for (entry in this.keyMap.toMap()) {
            // Each numbered key points at the same factory object as the key it was copied from.
            // With amount 2 and the key "right-click", the map gains "right-click-1" and
            // "right-click-2". Their factories then receive the numbered key, so the helpers above
            // would read the "right-click-2" subsection.
            put(entry.key + "-" + i, entry.value)
        }
    }

    // The same receiver is returned after being changed in place, not a new map.
    return this
}

/**
 * Reads "<key>.identifier", for example "right-click.identifier", from the section that holds all
 * activators.
 */
private fun createItemIdentifier(key: String, config: ConfigurationSection) =
    kotlin.runCatching {
        // valueOf throws on a name that is not an ItemIdentifiers constant, and the match is
        // case-sensitive. runCatching turns that into PLAYER.identifier, so both a missing key and
        // an unrecognised name fall back to the player identifier.
        ItemIdentifiers.valueOf(config.getString("$key.identifier", ItemIdentifiers.PLAYER.name)!!)
            .identifier
    }
        .getOrDefault(ItemIdentifiers.PLAYER.identifier)

/**
 * Attributes are read from the subsection named by key, using ACTIVATOR_ATTRIBUTE_MAP. Only values
 * that resolve to ActivatorAttribute end up in the set.
 */
private fun createActivatorAttributes(
    key: String,
    config: ConfigurationSection
) = AttributeConfigurable(
    ImmutableAttributeContainer(ACTIVATOR_ATTRIBUTE_MAP, config.getConfigurationSection(key))
)
    .getSet(ActivatorAttribute::class.java)

/**
 * Conditions come from the same subsection as the attributes, but are resolved through
 * ACTIVATOR_CONDITION_MAP and filtered to ActivatorCondition.
 */
private fun createActivatorConditions(
    key: String,
    config: ConfigurationSection
) = AttributeConfigurable(
    ImmutableAttributeContainer(ACTIVATOR_CONDITION_MAP, config.getConfigurationSection(key))
)
    .getSet(ActivatorCondition::class.java)
