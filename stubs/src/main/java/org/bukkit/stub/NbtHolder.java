// Stand-in for the Paper server.
package org.bukkit.stub;

import java.util.Map;

public interface NbtHolder {
    Map<String, Object> nbt();
}
