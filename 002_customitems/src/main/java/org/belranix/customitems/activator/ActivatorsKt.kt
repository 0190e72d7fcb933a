package org.belranix.customitems.activator

import org.belranix.customitems.activator.condition.ActivatorCondition
import org.belranix.customitems.activator.condition.ACTIVATOR_CONDITION_MAP
import org.belranix.customitems.shadow.wutils.config.configurables.AttributeConfigurable
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeFactory
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeMap
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.ImmutableAttributeContainer
import org.bukkit.configuration.ConfigurationSection

/**
 * The map keys are the activator type names looked up from config. Every factory gets the
 * configured key and the parent section, and builds its activator from the same three helpers.
 */
val ACTIVATOR_MAP: AttributeMap = AttributeMap(
    mapOf(
        "right-click" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemType = createItemIdentifier(key, config)
            // Attributes and conditions both read the section under key, so one config block can
            // hold both.
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            // The constructor arguments are key, item identifier, attributes, then conditions.
            // Every activator type below is built in this order.
            RightClickActivator(key, itemType, activatorAttributes, activatorConditions)
        },
        "player-kill-player" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemType = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            PlayerKillActivator(key, itemType, activatorAttributes, activatorConditions)
        },
        "player-hit-player" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemType = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            PlayerHitActivator(key, itemType, activatorAttributes, activatorConditions)
        },
        "entity-hit-player" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemType = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            EntityHitPlayerActivator(key, itemType, activatorAttributes, activatorConditions)
        },
        "projectile-hit-player" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemType = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            ProjectileHitPlayerActivator(key, itemType, activatorAttributes, activatorConditions)
        },
        "player-hit-entity" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemType = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            PlayerHitEntityActivator(key, itemType, activatorAttributes, activatorConditions)
        },
        "player-launch-projectile" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemType = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            LaunchProjectileActivator(key, itemType, activatorAttributes, activatorConditions)
        },
        "player-take-damage" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemType = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            PlayerDamageActivator(key, itemType, activatorAttributes, activatorConditions)
        },
        "player-potion-effect" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemType = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            PlayerPotionEffectActivator(key, itemType, activatorAttributes, activatorConditions)
        },
        "player-consume-item" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemType = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            PlayerConsumeItemActivator(key, itemType, activatorAttributes, activatorConditions)
        },
        "player-block-break" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemType = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            BlockBreakActivator(key, itemType, activatorAttributes, activatorConditions)
        },
        "player-block-place" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemType = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            BlockPlaceActivator(key, itemType, activatorAttributes, activatorConditions)
        },
        "player-resurrect" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemType = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            PlayerResurrectActivator(key, itemType, activatorAttributes, activatorConditions)
        },
        "player-move" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemType = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            PlayerMoveActivator(key, itemType, activatorAttributes, activatorConditions)
        },
        "player-create-trap" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemType = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            CreateTrapActivator(key, itemType, activatorAttributes, activatorConditions)
        },
        "aoe-finish" to AttributeFactory { key: String, config: ConfigurationSection ->
            val itemType = createItemIdentifier(key, config)
            val activatorAttributes = createActivatorAttributes(key, config)
            val activatorConditions = createActivatorConditions(key, config)

            AoeFinishActivator(key, itemType, activatorAttributes, activatorConditions)
        },
    )
)

// Registers each existing factory again under "<key>-1" .. "<key>-<amount>"
private fun AttributeMap.cheese(amount: Int): AttributeMap {
    // An amount of zero or less gives an empty range, and the map comes back unchanged.
    for (i in 1..amount) {
        // toMap() copies the entries, so this loop never visits the entries that put adds.
        for (entry in this.keyMap.toMap()) {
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
