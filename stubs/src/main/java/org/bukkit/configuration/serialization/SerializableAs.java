// Stand-in for the Paper server API (org.bukkit.configuration.serialization.SerializableAs): the
// alias written under the "==" key for a ConfigurationSerializable class.
package org.bukkit.configuration.serialization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SerializableAs {
    String value();
}
