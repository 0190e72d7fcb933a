package org.belranix.customitems.shadow.wutils.json;

import java.io.*;
import java.lang.reflect.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.*;

import com.google.gson.Gson;

/**
 * Keeps the {@link JSON} fields of registered holders and reads or writes each from its file,
 * relative to the directory.
 */
public final class JsonRegistry {

    public static final JsonRegistry global = new JsonRegistry();
    private static final Logger LOGGER = Logger.getLogger(JsonRegistry.class.getName());

    private final List<JsonObject> objects = new ArrayList<>();
    private Gson gson = new Gson();
    private File directory = new File(".");

    public void setGson(Gson gson) {
        this.gson = gson;
    }

    public void setDirectory(File directory) {
        this.directory = directory;
    }

    /** Adds every field of the holder's class annotated with {@link JSON}. */
    public void registerObject(Object holder) {
        for (Field field : holder.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(JSON.class)) {
                field.setAccessible(true);
                objects.add(new JsonObject(holder, field, field.getGenericType()));
            }
        }
    }

    /**
     * Reads each file into its field. A missing file leaves the field as it is; a final field
     * holding a map or collection is cleared and filled, so references to it stay valid. A file
     * that cannot be read is logged and skipped, so the other fields still load.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void load() {
        for (JsonObject object : objects) {
            File file = file(object);
            if (!file.isFile()) {
                continue;
            }
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                Object value = gson.fromJson(reader, object.type());
                if (value == null) {
                    continue;
                }
                Object current = object.field().get(object.holder());
                boolean isFinal = Modifier.isFinal(object.field().getModifiers());
                if (isFinal && current instanceof Map map) {
                    map.clear();
                    map.putAll((Map) value);
                } else if (isFinal && current instanceof Collection collection) {
                    collection.clear();
                    collection.addAll((Collection) value);
                } else {
                    object.field().set(object.holder(), value);
                }
            } catch (IOException | IllegalAccessException | RuntimeException e) {
                LOGGER.log(Level.SEVERE, "Could not read " + file, e);
            }
        }
    }

    /** Writes each field to its file, creating missing folders; a failure is logged and skipped. */
    public void write() {
        for (JsonObject object : objects) {
            File file = file(object);
            file.getParentFile().mkdirs();
            try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
                gson.toJson(object.field().get(object.holder()), object.type(), writer);
            } catch (IOException | IllegalAccessException | RuntimeException e) {
                LOGGER.log(Level.SEVERE, "Could not write " + file, e);
            }
        }
    }

    private File file(JsonObject object) {
        return new File(directory, object.field().getAnnotation(JSON.class).path());
    }

}
