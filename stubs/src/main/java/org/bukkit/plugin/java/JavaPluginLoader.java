// Stand-in for the Paper server API (org.bukkit.plugin.java.JavaPluginLoader).
package org.bukkit.plugin.java;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.zip.ZipEntry;

import org.bukkit.Server;
import org.bukkit.event.server.*;
import org.bukkit.plugin.*;

public final class JavaPluginLoader {
    private final Server server;

    public JavaPluginLoader(Server server) {
        this.server = server;
    }

    /** Reads plugin.yml from a jar or from a classes folder. */
    public PluginDescriptionFile getPluginDescription(File file) throws InvalidDescriptionException {
        try {
            // Bukkit reads plugin.yml only from a jar; a classes folder holding plugin.yml is
            // accepted by this stub alone.
            if (file.isDirectory()) {
                File yml = new File(file, "plugin.yml");
                if (!yml.isFile()) {
                    throw new InvalidDescriptionException("Folder does not contain plugin.yml: " + file);
                }
                try (Reader reader = Files.newBufferedReader(yml.toPath(), StandardCharsets.UTF_8)) {
                    return new PluginDescriptionFile(reader);
                }
            }
            try (JarFile jar = new JarFile(file)) {
                ZipEntry entry = jar.getEntry("plugin.yml");
                if (entry == null) {
                    throw new InvalidDescriptionException("Jar does not contain plugin.yml: " + file);
                }
                try (Reader reader = new InputStreamReader(jar.getInputStream(entry), StandardCharsets.UTF_8)) {
                    return new PluginDescriptionFile(reader);
                }
            }
        } catch (IOException ex) {
            throw new InvalidDescriptionException(ex, "Cannot read plugin.yml of " + file);
        }
    }

    /**
     * Loads the plug-in in a jar or classes folder; its data folder is pluginsFolder/name. The
     * bundled jars are read by the plug-in's own class loader, as if its jar carried them.
     */
    public Plugin loadPlugin(File file, File pluginsFolder, File... bundled) throws InvalidPluginException {
        PluginDescriptionFile description;
        URL[] urls = new URL[bundled.length + 1];
        try {
            description = getPluginDescription(file);
            urls[0] = file.toURI().toURL();
            for (int i = 0; i < bundled.length; i++) urls[i + 1] = bundled[i].toURI().toURL();
        } catch (InvalidDescriptionException | MalformedURLException ex) {
            throw new InvalidPluginException(ex);
        }
        ClassLoader loader = new PluginClassLoader(urls, JavaPluginLoader.class.getClassLoader());
        return loadPlugin(description, loader, new File(pluginsFolder, description.getName()), file);
    }

    /** Constructs the description's main class from the given class loader. */
    public Plugin loadPlugin(PluginDescriptionFile description, ClassLoader loader, File dataFolder, File file)
        throws InvalidPluginException {
        if (dataFolder.exists() && !dataFolder.isDirectory()) {
            throw new InvalidPluginException("Data folder '" + dataFolder + "' for " + description.getFullName()
                + " exists and is not a directory");
        }
        // Bukkit passes these to the plug-in through its class loader; here the JavaPlugin
        // constructor reads them from this thread-local, and the finally block clears it even when
        // construction fails, so no later construction on this thread sees stale values.
        JavaPlugin.PENDING.set(new JavaPlugin.Init(server, description, dataFolder, file));
        try {
            Class<?> main = Class.forName(description.getMain(), true, loader);
            return main.asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException ex) {
            throw new InvalidPluginException("Cannot find main class `" + description.getMain() + "'", ex);
        } catch (ClassCastException ex) {
            throw new InvalidPluginException("main class `" + description.getMain() + "' does not extend JavaPlugin", ex);
        } catch (ReflectiveOperationException ex) {
            Throwable cause = ex.getCause() != null ? ex.getCause() : ex;
            throw new InvalidPluginException("Cannot construct main class `" + description.getMain() + "'", cause);
        } catch (RuntimeException | LinkageError ex) {
            throw new InvalidPluginException("Cannot construct main class `" + description.getMain() + "'", ex);
        } finally {
            JavaPlugin.PENDING.remove();
        }
    }

    public void enablePlugin(Plugin plugin) {
        if (plugin.isEnabled()) {
            return;
        }
        plugin.getLogger().info("Enabling " + plugin.getDescription().getFullName());
        // A plug-in that is not a JavaPlugin fails here with ClassCastException after the log
        // line, whereas Bukkit rejects it with IllegalArgumentException before logging.
        JavaPlugin javaPlugin = (JavaPlugin) plugin;
        try {
            javaPlugin.setEnabled(true);
        } catch (Throwable ex) {
            server.getLogger().log(Level.SEVERE, "Error occurred while enabling "
                + plugin.getDescription().getFullName() + " (Is it up to date?)", ex);
            server.getPluginManager().disablePlugin(plugin);
            return;
        }
        server.getPluginManager().callEvent(new PluginEnableEvent(plugin));
    }

    public void disablePlugin(Plugin plugin) {
        if (!plugin.isEnabled()) {
            return;
        }
        plugin.getLogger().info("Disabling " + plugin.getDescription().getFullName());
        server.getPluginManager().callEvent(new PluginDisableEvent(plugin));
        try {
            ((JavaPlugin) plugin).setEnabled(false);
        } catch (Throwable ex) {
            server.getLogger().log(Level.SEVERE, "Error occurred while disabling "
                + plugin.getDescription().getFullName() + " (Is it up to date?)", ex);
        }
    }
}
