// Stand-in for the Paper server API (org.bukkit.configuration.serialization.SerializableAs).
package org.bukkit.configuration.serialization;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SerializableAs {
    String value();
}
