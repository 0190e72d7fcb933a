// Stand-in for the Paper server API (org.bukkit.inventory.meta.Damageable).
package org.bukkit.inventory.meta;

public interface Damageable extends ItemMeta {

    int getDamage();

    void setDamage(int damage);

    @Override
    Damageable clone();
}
