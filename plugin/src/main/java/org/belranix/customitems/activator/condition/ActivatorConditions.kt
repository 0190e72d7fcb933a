/*
 * Registers the activator conditions that configuration can name, as a table from a key string to
 * a factory that builds one condition object. Each factory is called with its key and a config
 * source. It reads the value stored under that same key, converts it to the type its condition
 * needs, and passes the key and the converted value to the condition's constructor. Values come in
 * four shapes: a single double or boolean, a string list turned into a set, an enum set parsed
 * from names, or an int or double comparator. Only the world entries consult the running server
 * while parsing.
 */
package org.belranix.customitems.activator.condition

import org.belranix.customitems.shadow.wutils.common.config.ConfigUtils
import org.belranix.customitems.config.getDoubleComparator
import org.belranix.customitems.config.getIntComparator
import org.belranix.customitems.shadow.wutils.common.kotlin.config.getPotionTypeEnumSet
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeFactory
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeMap
import org.bukkit.Bukkit
import org.bukkit.Material
import org.bukkit.block.Biome
import org.bukkit.entity.EntityType
import org.bukkit.event.entity.EntityDamageEvent
import org.bukkit.event.entity.EntityPotionEffectEvent
import org.bukkit.inventory.EquipmentSlot

/**
 * Built with mapOf, so a key string repeated in this list would keep only its last factory; every
 * key here appears once, and the region comments only group entries without affecting lookup.
 */
val ACTIVATOR_CONDITION_MAP = AttributeMap(mapOf(

    // region Probability

    "chance" to AttributeFactory { key, config ->
        ChanceCondition(key, config.getDouble(key))
    },

    // endregion

    // region Player

    "is-sneaking" to AttributeFactory { key, config ->
        SneakingCondition(key, config.getBoolean(key))
    },

    "is-sprinting" to AttributeFactory { key, config ->
        SprintingCondition(key, config.getBoolean(key))
    },

    "is-flying" to AttributeFactory { key, config ->
        FlyingCondition(key, config.getBoolean(key))
    },

    "is-blocking" to AttributeFactory { key, config ->
        BlockingCondition(key, config.getBoolean(key))
    },

    "is-gliding" to AttributeFactory { key, config ->
        GlidingCondition(key, config.getBoolean(key))
    },

    "is-swimming" to AttributeFactory { key, config ->
        SwimmingCondition(key, config.getBoolean(key))
    },

    "is-on-fire" to AttributeFactory { key, config ->
        OnFireCondition(key, config.getBoolean(key))
    },

    "is-in-air" to AttributeFactory { key, config ->
        InAirCondition(key, config.getBoolean(key))
    },

    "is-light-level" to AttributeFactory { key, config ->
        val comparator = config.getIntComparator(key)
        // Light level is read as an integer comparator, the same parsing used by the level, exp,
        // food-level, day-time, item-durability and item-cooldown keys; the condition receives the
        // comparator, not a raw number.
        LightLevelCondition(key, comparator)
    },

    "is-level" to AttributeFactory { key, config ->
        val comparator = config.getIntComparator(key)
        LevelCondition(key, comparator)
    },

    "is-exp" to AttributeFactory { key, config ->
        val comparator = config.getIntComparator(key)
        ExpCondition(key, comparator)
    },

    "is-food-level" to AttributeFactory { key, config ->
        val comparator = config.getIntComparator(key)
        FoodLevelCondition(key, comparator)
    },

    "is-health" to AttributeFactory { key, config ->
        val comparator = config.getDoubleComparator(key)
        // Health is the only key here parsed with the double comparator, so its threshold can be
        // fractional rather than an integer.
        HealthCondition(key, comparator)
    },

    "has-permissions" to AttributeFactory { key, config ->
        HasPermissionsCondition(key, config.getStringList(key).toSet())
    },

    "not-has-permissions" to AttributeFactory { key, config ->
        NotHasPermissionsCondition(key, config.getStringList(key).toSet())
    },

    "is-target-block" to AttributeFactory { key, config ->
        val types = ConfigUtils.getEnumSet(config, key, Material::class.java)
        // The list of block names becomes a Material enum set; is-target-block, is-on-block and
        // their not- variants all parse this way and differ only in which condition class receives
        // the set.
        TargetBlockCondition(key, types)
    },

    "not-is-target-block" to AttributeFactory { key, config ->
        val types = ConfigUtils.getEnumSet(config, key, Material::class.java)
        NotTargetBlockCondition(key, types)
    },

    "is-on-block" to AttributeFactory { key, config ->
        val blocks = ConfigUtils.getEnumSet(config, key, Material::class.java)
        OnBlockCondition(key, blocks)
    },

    "not-is-on-block" to AttributeFactory { key, config ->
        val blocks = ConfigUtils.getEnumSet(config, key, Material::class.java)
        NotOnBlockCondition(key, blocks)
    },

    "is-in-biome" to AttributeFactory { key, config ->
        val biomes = ConfigUtils.getEnumSet(config, key, Biome::class.java)
        // Biome names are parsed into a Biome enum set, and the negated key below shares this
        // parsing exactly.
        InBiomeCondition(key, biomes)
    },

    "not-is-in-biome" to AttributeFactory { key, config ->
        val biomes = ConfigUtils.getEnumSet(config, key, Biome::class.java)
        NotInBiomeCondition(key, biomes)
    },

    "is-in-world" to AttributeFactory { key, config ->
        val worlds = config.getStringList(key)
            .mapNotNull { Bukkit.getWorld(it) }
            .toSet()
        // Each name is looked up among the worlds the server has loaded when this factory runs. A
        // name with no match gives null and is dropped by mapNotNull, so a list of one loaded name
        // and one unknown name yields a one-world set, and repeated names collapse in toSet.
        InWorldCondition(key, worlds)
    },

    "not-is-in-world" to AttributeFactory { key, config ->
        val worlds = config.getStringList(key)
            .mapNotNull { Bukkit.getWorld(it) }
            .toSet()
        // Uses the same resolution as is-in-world, so the negated condition's set also omits
        // unmatched names and is empty when none match.
        NotInWorldCondition(key, worlds)
    },

    "is-within-aoe" to AttributeFactory { key, config ->
        WithinAoeCondition(key, config.getStringList(key).toSet())
    },

    "not-is-within-aoe" to AttributeFactory { key, config ->
        NotWithinAoeCondition(key, config.getStringList(key).toSet())
    },

    "block-is-within-aoe" to AttributeFactory { key, config ->
        BlockWithinAoeCondition(key, config.getStringList(key).toSet())
    },

    "block-not-is-within-aoe" to AttributeFactory { key, config ->
        BlockNotWithinAoeCondition(key, config.getStringList(key).toSet())
    },

    "is-aoe-affected" to AttributeFactory { key, config ->
        AoeAffectedCondition(key, config.getStringList(key).toSet())
    },

    "not-is-aoe-affected" to AttributeFactory { key, config ->
        NotAoeAffectedCondition(key, config.getStringList(key).toSet())
    },

    "is-within-region" to AttributeFactory { key, config ->
        WithinRegionCondition(key, config.getStringList(key).toSet())
    },

    "not-is-within-region" to AttributeFactory { key, config ->
        NotWithinRegionCondition(key, config.getStringList(key).toSet())
    },

    "is-pvp" to AttributeFactory { key, config ->
        PvpCondition(key, config.getBoolean(key))
    },

    "is-aoe-finished" to AttributeFactory { key, config ->
        AoeFinishConditions(key, config.getStringList(key).toSet())
    },

    "is-weather" to AttributeFactory { key, config ->
        val weathers = ConfigUtils.getEnumSet(config, key, Weather::class.java)
        // Weather is not imported, so the enum parsed here is the Weather type from this package.
        WeatherCondition(key, weathers)
    },

    "is-day-time" to AttributeFactory { key, config ->
        val comparator = config.getIntComparator(key)
        DayTimeCondition(key, comparator)
    },

    // endregion

    // region Item

    "is-item-durability" to AttributeFactory { key, config ->
        val comparator = config.getIntComparator(key)
        // Durability and cooldown on the item are compared as integers, reusing the integer
        // comparator parsing of the player keys.
        ItemDurabilityCondition(key, comparator)
    },

    "is-item-cooldown" to AttributeFactory { key, config ->
        val comparator = config.getIntComparator(key)
        ItemCooldownCondition(key, comparator)
    },

    "is-custom-item-cooldowned" to AttributeFactory { key, config ->
        CustomItemCooldownCondition(key, config.getBoolean(key))
    },

    "is-item-equipment" to AttributeFactory { key, config ->
        val equipmentSlots = ConfigUtils.getEnumSet(config, key, EquipmentSlot::class.java)
        // Slot names are parsed into an EquipmentSlot set, so a slot listed twice counts once.
        ItemEquipmentCondition(key, equipmentSlots)
    },

    "is-item-composed" to AttributeFactory { key, config ->
        ItemComposedCondition(key, config.getBoolean(key))
    },

    "is-item-type" to AttributeFactory { key, config ->
        val materials = ConfigUtils.getEnumSet(config, key, Material::class.java)
        ItemTypeCondition(key, materials)
    },

    "is-consumed-item-type" to AttributeFactory { key, config ->
        val materials = ConfigUtils.getEnumSet(config, key, Material::class.java)
        // Uses the same Material parsing as is-item-type; only the condition class differs.
        ConsumedItemTypeCondition(key, materials)
    },

    "is-potion-type" to AttributeFactory { key, config ->
        PotionTypeCondition(key, config.getPotionTypeEnumSet(key))
    },

    // endregion

    // region Damager

    "is-damager-type" to AttributeFactory { key, config ->
        val types = ConfigUtils.getEnumSet(config, key, EntityType::class.java)
        // Damager, entity and projectile types all read EntityType names into an enum set and
        // differ only in the condition that receives it.
        DamagerTypeCondition(key, types)
    },

    "is-entity-type" to AttributeFactory { key, config ->
        val types = ConfigUtils.getEnumSet(config, key, EntityType::class.java)
        EntityTypeCondition(key, types)
    },

    "is-projectile-type" to AttributeFactory { key, config ->
        val types = ConfigUtils.getEnumSet(config, key, EntityType::class.java)
        ProjectileTypeCondition(key, types)
    },

    "has-damager-meta" to AttributeFactory { key, config ->
        DamagerMetaCondition(key, config.getStringList(key).toSet())
    },

    "has-entity-meta" to AttributeFactory { key, config ->
        EntityMetaCondition(key, config.getStringList(key).toSet())
    },

    "is-damage-cause" to AttributeFactory { key, config ->
        val damageCauses = ConfigUtils.getEnumSet(config, key, EntityDamageEvent.DamageCause::class.java)
        // Damage causes are parsed against the nested DamageCause enum of EntityDamageEvent, so
        // names must match its constants.
        DamageCauseCondition(key, damageCauses)
    },

    // endregion

    // region Effect

    "is-effect-action" to AttributeFactory { key, config ->
        val effectActions = ConfigUtils.getEnumSet(config, key, EntityPotionEffectEvent.Action::class.java)
        // Effect actions come from EntityPotionEffectEvent.Action. The effect-type key after it
        // reads potion types through the getPotionTypeEnumSet extension instead of ConfigUtils,
        // the same way is-potion-type does.
        EffectActionCondition(key, effectActions)
    },

    "is-effect-type" to AttributeFactory { key, config ->
        EffectTypeCondition(key, config.getPotionTypeEnumSet(key))
    },

    // endregion

    // region Trap

    "block-blacklist" to AttributeFactory { key, config ->
        val types = ConfigUtils.getEnumSet(config, key, Material::class.java)
        // The trap block key parses a Material set like the other block keys. The trap region key
        // after it is the last entry and, like the other region keys, keeps its names as plain
        // strings.
        TrapBlockCondition(key, types)
    },

    "region-whitelist" to AttributeFactory { key, config ->
        TrapRegionCondition(key, config.getStringList(key).toSet())
    }

    // endregion
))
