// Stand-in for the Paper server API (org.bukkit.permissions.Permissible).
package org.bukkit.permissions;

public interface Permissible extends ServerOperator {
    boolean isPermissionSet(String name);

    boolean hasPermission(String name);
}
