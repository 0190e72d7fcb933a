// Stand-in for the Paper server (the host): the plugin manager, scheduler, services manager, command
// map, console, worlds and online players. It loads plug-ins from their jar or classes folder through
// plugin.yml and advances ticks on request. Made for the example and for tests.
package org.bukkit.stub;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.*;
import java.util.logging.Formatter;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;

/**
 * The constructor installs this object as Bukkit's server and adds a single world named "world";
 * plug-ins load and enable only when the caller asks, and ticks advance only through tick().
 * Unlike Paper, getName and getVersion return fixed strings, shutdown only disables plug-ins, and
 * getOnlinePlayers returns a snapshot copy rather than a live view of the player list.
 */
public class StubServer implements Server {
    private final File root;
    private final Logger logger = createLogger();
    private final StubScheduler scheduler = new StubScheduler(this);
    private final StubServicesManager servicesManager = new StubServicesManager();
    private final StubPluginManager pluginManager = new StubPluginManager(this);
    private final SimpleCommandMap commandMap = new SimpleCommandMap(this);
    private final StubConsoleSender console = new StubConsoleSender(this);
    private final List<World> worlds = new CopyOnWriteArrayList<>();
    private final Map<UUID, Player> players = Collections.synchronizedMap(new LinkedHashMap<>());

    /** Creates the server in the root folder, makes it Bukkit's server and creates the world "world". */
    public StubServer(File root) {
        this.root = root;
        Bukkit.setServer(this);
        worlds.add(new StubWorld("world"));
    }

    private static Logger createLogger() {
        Logger logger = Logger.getAnonymousLogger();
        logger.setUseParentHandlers(false);
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                if (isLoggable(record)) {
                    System.out.print(getFormatter().format(record));
                    System.out.flush();
                }
            }

            @Override
            public void flush() {
                System.out.flush();
            }

            @Override
            public void close() {
            }
        };
        handler.setLevel(Level.INFO);
        handler.setFormatter(new Formatter() {
            @Override
            public String format(LogRecord record) {
                StringBuilder builder = new StringBuilder("[")
                    .append(new SimpleDateFormat("HH:mm:ss").format(new Date(record.getMillis())))
                    .append(' ').append(record.getLevel().getName()).append("]: ")
                    .append(formatMessage(record)).append(System.lineSeparator());
                if (record.getThrown() != null) {
                    java.io.StringWriter trace = new java.io.StringWriter();
                    record.getThrown().printStackTrace(new java.io.PrintWriter(trace));
                    builder.append(trace);
                }
                return builder.toString();
            }
        });
        logger.addHandler(handler);
        return logger;
    }

    /**
     * Loads the plug-in in a jar or classes folder (data folder plugins/<name>), with the library
     * jars it bundles in its own class loader, and calls its onLoad.
     */
    public Plugin loadPlugin(File jarOrClassesDir, File... bundled) {
        try {
            return loaded(pluginManager.getLoader().loadPlugin(jarOrClassesDir, new File(root, "plugins"), bundled));
        } catch (InvalidPluginException ex) {
            throw new IllegalArgumentException("Could not load plugin " + jarOrClassesDir, ex);
        }
    }

    /** Loads a plug-in whose main class is on the server's own class path and calls its onLoad. */
    public Plugin loadPlugin(PluginDescriptionFile description) {
        try {
            File dataFolder = new File(new File(root, "plugins"), description.getName());
            return loaded(pluginManager.getLoader().loadPlugin(description, StubServer.class.getClassLoader(),
                dataFolder, dataFolder));
        } catch (InvalidPluginException ex) {
            throw new IllegalArgumentException("Could not load plugin " + description.getFullName(), ex);
        }
    }

    private Plugin loaded(Plugin plugin) {
        pluginManager.addPlugin(plugin);
        plugin.getLogger().info("Loading " + plugin.getDescription().getFullName());
        plugin.onLoad();
        return plugin;
    }

    public void enablePlugin(Plugin plugin) {
        pluginManager.enablePlugin(plugin);
    }

    public void disablePlugin(Plugin plugin) {
        pluginManager.disablePlugin(plugin);
    }

    /** Puts a player online in the first world and calls PlayerJoinEvent. */
    public Player addPlayer(String name) {
        Player player = new StubPlayer(name, worlds.get(0));
        players.put(player.getUniqueId(), player);
        pluginManager.callEvent(new PlayerJoinEvent(player, name + " joined the game"));
        return player;
    }

    /** Advances one tick, running the scheduler tasks due. */
    public void tick() {
        scheduler.tick();
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            tick();
        }
    }

    /** Every message the console has been sent. */
    public List<String> consoleMessages() {
        return console.messages();
    }

    /**
     * Runs a command line (a leading "/" is dropped) through the command map; an unknown command
     * tells the sender so and returns false.
     */
    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String line = commandLine.startsWith("/") ? commandLine.substring(1) : commandLine;
        if (commandMap.dispatch(sender, line)) {
            return true;
        }
        sender.sendMessage("Unknown command. Type \"/help\" for help.");
        return false;
    }

    /**
     * Runs a command as if the player typed it in chat: PlayerCommandPreprocessEvent is called
     * first, and a cancelled event runs nothing.
     */
    public boolean playerCommand(Player player, String commandLine) {
        PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player,
            commandLine.startsWith("/") ? commandLine : "/" + commandLine);
        pluginManager.callEvent(event);
        if (event.isCancelled()) {
            return false;
        }
        try {
            return dispatchCommand(event.getPlayer(), event.getMessage());
        } catch (CommandException ex) {
            player.sendMessage("An internal error occurred while attempting to perform this command");
            logger.log(Level.SEVERE, null, ex);
            return false;
        }
    }

    /** Disables every plug-in, the last loaded first. */
    public void shutdown() {
        Plugin[] plugins = pluginManager.getPlugins();
        for (int i = plugins.length - 1; i >= 0; i--) {
            pluginManager.disablePlugin(plugins[i]);
        }
    }

    @Override
    public String getName() {
        return "Paper";
    }

    @Override
    public String getVersion() {
        return "stub (MC: 1.20.4)";
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public int getCurrentTick() {
        return (int) scheduler.getCurrentTick();
    }

    @Override
    public StubPluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public StubScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public StubServicesManager getServicesManager() {
        return servicesManager;
    }

    @Override
    public StubConsoleSender getConsoleSender() {
        return console;
    }

    @Override
    public CommandMap getCommandMap() {
        return commandMap;
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        synchronized (players) {
            return Collections.unmodifiableList(new ArrayList<>(players.values()));
        }
    }

    @Override
    public Player getPlayer(String name) {
        Player found = getPlayerExact(name);
        if (found != null) {
            return found;
        }
        String lowerName = name.toLowerCase();
        int delta = Integer.MAX_VALUE;
        for (Player player : getOnlinePlayers()) {
            if (player.getName().toLowerCase().startsWith(lowerName)) {
                int curDelta = Math.abs(player.getName().length() - lowerName.length());
                if (curDelta < delta) {
                    found = player;
                    delta = curDelta;
                }
            }
        }
        return found;
    }

    @Override
    public Player getPlayer(UUID id) {
        return players.get(id);
    }

    @Override
    public Player getPlayerExact(String name) {
        for (Player player : getOnlinePlayers()) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    @Override
    public World getWorld(String name) {
        for (World world : worlds) {
            if (world.getName().equalsIgnoreCase(name)) {
                return world;
            }
        }
        return null;
    }

    @Override
    public World getWorld(UUID uid) {
        for (World world : worlds) {
            if (world.getUID().equals(uid)) {
                return world;
            }
        }
        return null;
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, InventoryType type) {
        return new StubInventory(owner, type, type.getDefaultSize(), type.getDefaultTitle());
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, InventoryType type, String title) {
        return new StubInventory(owner, type, type.getDefaultSize(), title);
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size) {
        return new StubInventory(owner, InventoryType.CHEST, size, InventoryType.CHEST.getDefaultTitle());
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new StubInventory(owner, InventoryType.CHEST, size, title);
    }
}
