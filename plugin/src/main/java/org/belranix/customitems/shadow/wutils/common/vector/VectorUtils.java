package org.belranix.customitems.shadow.wutils.common.vector;

import org.bukkit.util.Vector;
import org.jetbrains.annotations.Nullable;

public final class VectorUtils {

    private VectorUtils() {
    }

    /**
     * Reads "x y z" or "x,y,z"; null or a blank string gives the zero vector.
     */
    public static Vector getVectorOrZero(@Nullable String string) {
        if (string == null || string.isBlank()) {
            return new Vector();
        }
        String[] parts = string.trim().split("[,\\s]+");
        return new Vector(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]), Double.parseDouble(parts[2]));
    }

}
