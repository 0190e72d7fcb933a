// Stand-in for the Paper server API (org.bukkit.configuration.serialization.ConfigurationSerializable):
// an object that a configuration can store as a map and rebuild through ConfigurationSerialization.
package org.bukkit.configuration.serialization;

import java.util.Map;

public interface ConfigurationSerializable {
    Map<String, Object> serialize();
}
