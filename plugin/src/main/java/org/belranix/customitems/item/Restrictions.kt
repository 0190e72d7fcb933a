/*
 * Binds each configuration key to a factory that builds a restriction object from the value stored
 * under that same key. Most factories read the key as a plain boolean. The storage, damage and
 * action factories accept either boolean true, meaning every constant of their enum, or a list of
 * constant names. Names that match no constant are dropped silently by runCatching rather than
 * failing the load.
 */
package org.belranix.customitems.item

import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeFactory
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeMap
import org.bukkit.event.block.Action
import org.bukkit.event.entity.EntityDamageEvent
import org.bukkit.event.inventory.InventoryType

/**
 * A map of configurable restrictions.
 */
val RESTRICTION_MAP = AttributeMap(
    mapOf(
        "cancel-drop" to AttributeFactory { key, config ->
            DropRestriction(key, config.getBoolean(key))
        },
        "cancel-place" to AttributeFactory { key, config ->
            PlaceRestriction(key, config.getBoolean(key))
        },
        "cancel-craft" to AttributeFactory { key, config ->
            CraftRestriction(key, config.getBoolean(key))
        },
        "cancel-craft-vanilla" to AttributeFactory { key, config ->
            VanillaCraftRestriction(key, config.getBoolean(key))
        },
        "cancel-smelt" to AttributeFactory { key, config ->
            SmeltingRestriction(key, config.getBoolean(key))
        },
        "cancel-storage" to AttributeFactory { key, config ->
            val denied = if (config.isBoolean(key) && config.getBoolean(key))
                // Only a boolean true selects the whole enum; a false boolean falls to the list
                // branch, which finds no list under the key and so denies nothing.
                InventoryType.entries.toSet()
            else
                config.getStringList(key)
                    .mapNotNull { runCatching { InventoryType.valueOf(it) }.getOrNull() }
                    .toSet()

            // Names go through valueOf, which is case-sensitive, so ["CHEST", "chest", "BOGUS"]
            // yields only {CHEST}.
            StorageRestriction(key, denied)
        },
        "cancel-damage" to AttributeFactory { key, config ->
            val denied = if (config.isBoolean(key) && config.getBoolean(key))
                // Same rule as storage: true denies every damage cause, and otherwise only the
                // listed names that parse are kept.
                EntityDamageEvent.DamageCause.entries.toSet()
            else config.getStringList(key)
                .mapNotNull { runCatching { EntityDamageEvent.DamageCause.valueOf(it) }.getOrNull() }
                .toSet()

            // Converting to a set collapses duplicates, so ["FALL", "FALL", "LAVA"] becomes {FALL,
            // LAVA}.
            DamageRestriction(key, denied)
        },
        "cancel-despawn" to AttributeFactory { key, config ->
            DespawnRestriction(key, config.getBoolean(key))
        },
        "cancel-enchant" to AttributeFactory { key, config ->
            EnchantRestriction(key, config.getBoolean(key))
        },
        "cancel-enchant-prepare" to AttributeFactory { key, config ->
            EnchantPrepareRestriction(key, config.getBoolean(key))
        },
        "cancel-consume" to AttributeFactory { key, config ->
            ConsumptionRestriction(key, config.getBoolean(key))
        },
        "cancel-rename" to AttributeFactory { key, config ->
            RenameRestriction(key, config.getBoolean(key))
        },
        "cancel-anvil" to AttributeFactory { key, config ->
            AnvilRestriction(key, config.getBoolean(key))
        },
        "cancel-projectile" to AttributeFactory { key, config ->
            ProjectileRestriction(key, config.getBoolean(key))
        },
        "cancel-entity-action" to AttributeFactory { key, config ->
            EntityActionRestriction(key, config.getBoolean(key))
        },
        "cancel-action" to AttributeFactory { key, config ->
            val denied = if (config.isBoolean(key) && config.getBoolean(key))
                // Boolean true denies every click action, including physical interactions.
                Action.entries.toSet()
            else config.getStringList(key)
                .mapNotNull { runCatching { Action.valueOf(it) }.getOrNull() }
                .toSet()

            // A list of unknown names, such as ["LEFT"], leaves an empty set.
            ActionRestriction(key, denied)
        }
    )
)
