// Stand-in for the Paper server API (org.bukkit.configuration.serialization.ConfigurationSerialization).
package org.bukkit.configuration.serialization;

import java.lang.reflect.*;
import java.util.*;
import java.util.logging.*;

import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.stub.StubItemMeta;
import org.bukkit.util.Vector;

public class ConfigurationSerialization {
    public static final String SERIALIZED_TYPE_KEY = "==";
    private static final Map<String, Class<? extends ConfigurationSerializable>> aliases = new HashMap<>();
    private final Class<? extends ConfigurationSerializable> clazz;

    static {
        // Registers only these four classes, whereas Bukkit's static block registers other API
        // types as well, such as Location and Color.
        registerClass(ItemStack.class);
        registerClass(StubItemMeta.class);
        registerClass(PotionEffect.class);
        registerClass(Vector.class);
    }

    protected ConfigurationSerialization(Class<? extends ConfigurationSerializable> clazz) {
        this.clazz = clazz;
    }

    protected Method getMethod(String name, boolean isStatic) {
        try {
            Method method = clazz.getDeclaredMethod(name, Map.class);
            if (!ConfigurationSerializable.class.isAssignableFrom(method.getReturnType())) {
                return null;
            }
            if (Modifier.isStatic(method.getModifiers()) != isStatic) {
                return null;
            }
            return method;
        } catch (NoSuchMethodException | SecurityException ex) {
            return null;
        }
    }

    protected Constructor<? extends ConfigurationSerializable> getConstructor() {
        try {
            return clazz.getConstructor(Map.class);
        } catch (NoSuchMethodException | SecurityException ex) {
            return null;
        }
    }

    protected ConfigurationSerializable deserializeViaMethod(Method method, Map<String, ?> args) {
        try {
            method.setAccessible(true);
            ConfigurationSerializable result = (ConfigurationSerializable) method.invoke(null, args);
            if (result == null) {
                Logger.getLogger(ConfigurationSerialization.class.getName()).log(Level.SEVERE,
                    "Could not call method '" + method + "' of " + clazz + " for deserialization: method returned null");
            }
            return result;
        } catch (IllegalAccessException | InvocationTargetException | RuntimeException ex) {
            Logger.getLogger(ConfigurationSerialization.class.getName()).log(Level.SEVERE,
                "Could not call method '" + method + "' of " + clazz + " for deserialization",
                ex instanceof InvocationTargetException ? ex.getCause() : ex);
        }
        return null;
    }

    protected ConfigurationSerializable deserializeViaCtor(Constructor<? extends ConfigurationSerializable> ctor,
                                                           Map<String, ?> args) {
        try {
            return ctor.newInstance(args);
        } catch (ReflectiveOperationException | RuntimeException ex) {
            Logger.getLogger(ConfigurationSerialization.class.getName()).log(Level.SEVERE,
                "Could not call constructor '" + ctor + "' of " + clazz + " for deserialization",
                ex instanceof InvocationTargetException ? ex.getCause() : ex);
        }
        return null;
    }

    public ConfigurationSerializable deserialize(Map<String, ?> args) {
        ConfigurationSerializable result = null;
        Method method = getMethod("deserialize", true);
        if (method != null) {
            result = deserializeViaMethod(method, args);
        }
        if (result == null) {
            method = getMethod("valueOf", true);
            if (method != null) {
                result = deserializeViaMethod(method, args);
            }
        }
        if (result == null) {
            Constructor<? extends ConfigurationSerializable> constructor = getConstructor();
            if (constructor != null) {
                result = deserializeViaCtor(constructor, args);
            }
        }
        return result;
    }

    public static ConfigurationSerializable deserializeObject(Map<String, ?> args,
                                                              Class<? extends ConfigurationSerializable> clazz) {
        return new ConfigurationSerialization(clazz).deserialize(args);
    }

    public static ConfigurationSerializable deserializeObject(Map<String, ?> args) {
        if (!args.containsKey(SERIALIZED_TYPE_KEY)) {
            throw new IllegalArgumentException("Args doesn't contain type key ('" + SERIALIZED_TYPE_KEY + "')");
        }
        String alias;
        try {
            alias = (String) args.get(SERIALIZED_TYPE_KEY);
        } catch (ClassCastException ex) {
            // A non-string alias becomes IllegalArgumentException here, which YamlConstructor
            // turns into YAMLException, whereas Bukkit rethrows the ClassCastException itself.
            throw new IllegalArgumentException("Cannot have null alias", ex);
        }
        if (alias == null) {
            throw new IllegalArgumentException("Cannot have null alias");
        }
        Class<? extends ConfigurationSerializable> clazz = getClassByAlias(alias);
        if (clazz == null) {
            throw new IllegalArgumentException("Specified class does not exist ('" + alias + "')");
        }
        return new ConfigurationSerialization(clazz).deserialize(args);
    }

    public static void registerClass(Class<? extends ConfigurationSerializable> clazz) {
        registerClass(clazz, getAlias(clazz));
        registerClass(clazz, clazz.getName());
    }

    public static void registerClass(Class<? extends ConfigurationSerializable> clazz, String alias) {
        aliases.put(alias, clazz);
    }

    public static Class<? extends ConfigurationSerializable> getClassByAlias(String alias) {
        return aliases.get(alias);
    }

    public static String getAlias(Class<? extends ConfigurationSerializable> clazz) {
        // Any DelegateDeserialization annotation is ignored in this stub, whereas Bukkit's
        // getAlias and registerClass follow it.
        SerializableAs alias = clazz.getAnnotation(SerializableAs.class);
        if (alias != null && alias.value() != null) {
            return alias.value();
        }
        return clazz.getName();
    }
}
