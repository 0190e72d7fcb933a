// Stand-in for the Paper server API (org.bukkit.plugin.PluginDescriptionFile).
package org.bukkit.plugin;

import java.io.Reader;
import java.util.*;

import org.yaml.snakeyaml.*;
import org.yaml.snakeyaml.constructor.SafeConstructor;
import org.yaml.snakeyaml.error.YAMLException;

public final class PluginDescriptionFile {
    private String name;
    private String main;
    private String version;
    private String description;
    private List<String> authors = Collections.emptyList();
    private List<String> depend = Collections.emptyList();
    private List<String> softDepend = Collections.emptyList();

    public PluginDescriptionFile(Reader reader) throws InvalidDescriptionException {
        Object loaded;
        try {
            loaded = new Yaml(new SafeConstructor(new LoaderOptions())).load(reader);
        } catch (YAMLException ex) {
            throw new InvalidDescriptionException(ex, "Invalid plugin.yml");
        }
        if (!(loaded instanceof Map<?, ?> map)) {
            throw new InvalidDescriptionException("Invalid plugin.yml: top level is not a map");
        }
        // Bukkit also rejects names with characters other than letters, digits, space, underscore,
        // dot and hyphen; this stub does not.
        name = required(map, "name").replace(' ', '_');
        main = required(map, "main");
        version = required(map, "version");
        description = map.get("description") == null ? null : map.get("description").toString();
        authors = new ArrayList<>(strings(map.get("authors")));
        if (map.get("author") != null) {
            authors.add(0, map.get("author").toString());
        }
        depend = strings(map.get("depend"));
        softDepend = strings(map.get("softdepend"));
    }

    public PluginDescriptionFile(String pluginName, String pluginVersion, String mainClass) {
        this.name = pluginName.replace(' ', '_');
        this.version = pluginVersion;
        this.main = mainClass;
    }

    private static String required(Map<?, ?> map, String key) throws InvalidDescriptionException {
        Object value = map.get(key);
        if (value == null) {
            throw new InvalidDescriptionException(key + " is not defined");
        }
        return value.toString();
    }

    /**
     * A value that is not a list becomes a one-item list here, where Bukkit throws
     * InvalidDescriptionException; Bukkit also turns spaces in dependency names into underscores.
     */
    private static List<String> strings(Object value) {
        if (value == null) {
            return Collections.emptyList();
        }
        List<String> result = new ArrayList<>();
        if (value instanceof Iterable<?> values) {
            for (Object each : values) {
                result.add(each.toString());
            }
        } else {
            result.add(value.toString());
        }
        return Collections.unmodifiableList(result);
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getMain() {
        return main;
    }

    public String getDescription() {
        return description;
    }

    public String getFullName() {
        return name + " v" + version;
    }
}
