// Stand-in for AbstractMenus' HOCON library (ru.abstractmenus.hocon.api.ConfigNode).
package ru.abstractmenus.hocon.api;

public interface ConfigNode {
    /** The node's value as a string (null when it has none). */
    String getString();

    static ConfigNode of(Object value) {
        return () -> value == null ? null : value.toString();
    }
}
