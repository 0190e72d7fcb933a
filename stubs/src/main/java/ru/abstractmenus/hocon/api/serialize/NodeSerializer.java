// Stand-in for AbstractMenus' HOCON library (ru.abstractmenus.hocon.api.serialize.NodeSerializer).
package ru.abstractmenus.hocon.api.serialize;

import ru.abstractmenus.hocon.api.ConfigNode;

public interface NodeSerializer<T> {
    T deserialize(Class<T> type, ConfigNode node) throws NodeSerializeException;
}
