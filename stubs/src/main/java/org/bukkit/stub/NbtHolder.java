// Stand-in for the Paper server: the NBT data of an item meta or an entity, for the NBT-API
// stand-in; a mutable map of nested maps, lists, numbers and strings.
package org.bukkit.stub;

import java.util.Map;

public interface NbtHolder {
    Map<String, Object> nbt();
}
