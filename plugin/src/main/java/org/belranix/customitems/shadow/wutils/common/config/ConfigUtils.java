package org.belranix.customitems.shadow.wutils.common.config;

import java.util.*;

import org.belranix.customitems.shadow.wutils.common.vector.VectorUtils;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.util.Vector;
import org.jetbrains.annotations.Nullable;

public final class ConfigUtils {

    private ConfigUtils() {
    }

    /**
     * Reads a vector written as "x y z" or "x,y,z"; a missing value gives the zero vector.
     */
    public static Vector getVectorOrZero(ConfigurationSection section, String path) {
        return VectorUtils.getVectorOrZero(section.getString(path));
    }

    /**
     * Reads a list of enum constant names, or a single name, ignoring case. Unknown names are
     * skipped.
     */
    public static <E extends Enum<E>> Set<E> getEnumSet(ConfigurationSection section, String path, Class<E> type) {
        String single = section.getString(path);
        List<String> names = section.isList(path) ? section.getStringList(path)
                : single != null ? List.of(single) : Collections.emptyList();
        Set<E> set = EnumSet.noneOf(type);
        for (String name : names) {
            E constant = getByName(name, type);
            if (constant != null) {
                set.add(constant);
            }
        }
        return set;
    }

    /**
     * @return the constant whose name equals the given one ignoring case, or null
     */
    public static <E extends Enum<E>> @Nullable E getByName(@Nullable String name, Class<E> type) {
        if (name == null) {
            return null;
        }
        for (E constant : type.getEnumConstants()) {
            if (constant.name().equalsIgnoreCase(name.trim())) {
                return constant;
            }
        }
        return null;
    }

}
