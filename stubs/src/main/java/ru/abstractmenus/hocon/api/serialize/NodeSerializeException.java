// Stand-in for AbstractMenus' HOCON library (ru.abstractmenus.hocon.api.serialize.NodeSerializeException).
package ru.abstractmenus.hocon.api.serialize;

public class NodeSerializeException extends Exception {
    public NodeSerializeException(String message) {
        super(message);
    }
}
