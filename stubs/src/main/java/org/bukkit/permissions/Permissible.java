// Stand-in for the Paper server API (org.bukkit.permissions.Permissible): an object holding
// permissions (in the stand-in, operators hold every permission).
package org.bukkit.permissions;

public interface Permissible extends ServerOperator {
    boolean isPermissionSet(String name);

    boolean hasPermission(String name);
}
