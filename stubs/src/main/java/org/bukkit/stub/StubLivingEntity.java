// Stand-in for the Paper server: a living entity with health, potion effects (their durations counted in server ticks).
package org.bukkit.stub;

import java.util.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.*;
import org.bukkit.util.Vector;

public class StubLivingEntity extends StubEntity implements LivingEntity {
    /** An effect and the tick it began. */
    private record ActiveEffect(PotionEffect effect, int startTick) {
        int remaining() {
            return effect.isInfinite() ? PotionEffect.INFINITE_DURATION : effect.getDuration() - (currentTick() - startTick);
        }
    }

    private double health = 20;
    /**
     * Every entity type starts at 20 of 20 here, whereas in Paper the maximum comes from the
     * entity type's health attribute.
     */
    private double maxHealth = 20;
    private Player lastDamager;
    private boolean gliding;
    private boolean swimming;
    private final Map<PotionEffectType, ActiveEffect> effects = new LinkedHashMap<>();

    public StubLivingEntity(EntityType type, Location location) {
        super(type, location);
    }

    // --- health

    @Override
    public void damage(double amount) {
        damage(amount, null);
    }

    /** Takes the health (not below 0); a player source becomes the killer should this kill. */
    @Override
    public void damage(double amount, Entity source) {
        if (health <= 0) {
            return;
        }
        if (source instanceof Player player) {
            lastDamager = player;
        }
        // Paper fires EntityDamageEvent and applies armour and the damage cooldown; here the
        // amount comes straight off the health.
        setHealth(Math.max(0, health - amount));
    }

    @Override
    public double getHealth() {
        return health;
    }

    /** Sets the health, 0 to the maximum; reaching 0 kills the entity. */
    @Override
    public void setHealth(double health) {
        if (health < 0 || health > maxHealth) {
            throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + "(" + health + ")");
        }
        boolean wasAlive = this.health > 0;
        this.health = health;
        if (wasAlive && health == 0) {
            die();
        }
    }

    @Override
    public double getMaxHealth() {
        return maxHealth;
    }

    /** Fires EntityDeathEvent, drops its drops and removes the entity. */
    protected void die() {
        // The drops start empty and the experience at 0; Paper fills them from the entity's loot
        // table and its dropped experience.
        List<ItemStack> drops = new ArrayList<>();
        EntityDeathEvent event = new EntityDeathEvent(this, drops, 0);
        event.callEvent();
        for (ItemStack drop : event.getDrops()) {
            getWorld().dropItemNaturally(getLocation(), drop);
        }
        remove();
    }

    @Override
    public Player getKiller() {
        return lastDamager;
    }

    @Override
    public void setKiller(Player killer) {
        this.lastDamager = killer;
    }

    // --- view

    @Override
    public double getEyeHeight() {
        return size()[1] * 0.85;
    }

    @Override
    public Location getEyeLocation() {
        return getLocation().add(0, getEyeHeight(), 0);
    }

    /** Walks the blocks along the view ray from the eyes (a voxel traversal). */
    @Override
    public Block getTargetBlock(int maxDistance) {
        Location eye = getEyeLocation();
        Vector direction = eye.getDirection();
        double[] start = {eye.getX(), eye.getY(), eye.getZ()};
        double[] dir = {direction.getX(), direction.getY(), direction.getZ()};
        int[] pos = {eye.getBlockX(), eye.getBlockY(), eye.getBlockZ()};
        int[] step = new int[3];
        double[] tMax = new double[3];
        double[] tDelta = new double[3];
        for (int i = 0; i < 3; i++) {
            step[i] = dir[i] > 0 ? 1 : dir[i] < 0 ? -1 : 0;
            tDelta[i] = step[i] == 0 ? Double.POSITIVE_INFINITY : 1 / Math.abs(dir[i]);
            double boundary = step[i] > 0 ? pos[i] + 1 - start[i] : start[i] - pos[i];
            tMax[i] = step[i] == 0 ? Double.POSITIVE_INFINITY : boundary * tDelta[i];
        }
        double t = 0;
        while (t <= maxDistance) {
            Block block = eye.getWorld().getBlockAt(pos[0], pos[1], pos[2]);
            Material type = block.getType();
            if (!type.isAir() && type != Material.WATER && type != Material.LAVA) {
                return block;
            }
            int axis = tMax[0] < tMax[1] ? (tMax[0] < tMax[2] ? 0 : 2) : (tMax[1] < tMax[2] ? 1 : 2);
            t = tMax[axis];
            pos[axis] += step[axis];
            tMax[axis] += tDelta[axis];
        }
        return null;
    }

    // --- potion effects

    /** Adds the effect through EntityPotionEffectEvent; an existing effect is replaced as vanilla does. */
    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        PotionEffect old = getPotionEffect(effect.getType());
        EntityPotionEffectEvent event = new EntityPotionEffectEvent(this, old, effect,
                EntityPotionEffectEvent.Cause.PLUGIN,
                old == null ? EntityPotionEffectEvent.Action.ADDED : EntityPotionEffectEvent.Action.CHANGED, false);
        if (!event.callEvent()) {
            return false;
        }
        if (old != null) {
            boolean longer = effect.isInfinite() || !old.isInfinite() && effect.getDuration() > old.getDuration();
            if (effect.getAmplifier() < old.getAmplifier() || effect.getAmplifier() == old.getAmplifier() && !longer) {
                return false;
            }
        }
        // Vanilla keeps a weaker but longer old effect hidden, to resume when the new one ends;
        // here the old effect is simply overwritten.
        effects.put(effect.getType(), new ActiveEffect(effect, currentTick()));
        return true;
    }

    @Override
    public boolean hasPotionEffect(PotionEffectType type) {
        return getPotionEffect(type) != null;
    }

    /** The effect with its remaining duration, or null (expired effects are dropped). */
    @Override
    public PotionEffect getPotionEffect(PotionEffectType type) {
        ActiveEffect active = effects.get(type);
        if (active == null) {
            return null;
        }
        int remaining = active.remaining();
        if (!active.effect().isInfinite() && remaining <= 0) {
            effects.remove(type);
            return null;
        }
        return active.effect().withDuration(remaining);
    }

    @Override
    public void removePotionEffect(PotionEffectType type) {
        PotionEffect old = getPotionEffect(type);
        if (old == null) {
            return;
        }
        EntityPotionEffectEvent event = new EntityPotionEffectEvent(this, old, null,
                EntityPotionEffectEvent.Cause.PLUGIN, EntityPotionEffectEvent.Action.REMOVED, false);
        if (event.callEvent()) {
            effects.remove(type);
        }
    }

    // --- movement states

    @Override
    public boolean isGliding() {
        return gliding;
    }

    @Override
    public boolean isSwimming() {
        return swimming;
    }

}
