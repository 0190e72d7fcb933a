// Stand-in for the Paper server API (org.bukkit.inventory.meta.Damageable): the damage taken by a
// stack (its maximum durability minus the damage is what is left).
package org.bukkit.inventory.meta;

public interface Damageable extends ItemMeta {
    boolean hasDamage();

    int getDamage();

    void setDamage(int damage);

    @Override
    Damageable clone();
}
