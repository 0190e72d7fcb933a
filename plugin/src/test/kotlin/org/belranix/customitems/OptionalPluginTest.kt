/*
 * Loads the plug-in from its build folder with one optional dependency hidden from the class path.
 * It then checks the warning the plug-in logs and whether the give command still works. Each CSV
 * row names the package prefix to hide and the warning that prefix should cause.
 */
package org.belranix.customitems

import java.io.File
import java.net.URLClassLoader
import java.nio.file.Files
import java.util.logging.Handler
import java.util.logging.LogRecord
import org.bukkit.Material
import org.bukkit.stub.StubServer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.params.ParameterizedTest
import org.junit.jupiter.params.provider.CsvSource

class OptionalPluginTest {
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = [
        "dev.jorel.commandapi|CommandAPI not found, commands are not registered",
        "me.clip|PlaceholderAPI not found, placeholders are not registered",
        "org.belranix.lootpool|LootPool not found, CustomKeyedLoot is not registered"])
    fun `a missing optional plug-in is skipped with a warning`(missing: String, warning: String) {
        val root = Files.createTempDirectory("ci").toFile()
        val server = StubServer(root)
        val classes = File("target/classes")
        // The server's class path as on a server without the plug-in; the plug-in's classes, with the API part, come from its own loader.
        val serverPath = object : ClassLoader(javaClass.classLoader) {
            // The plug-in's own package is refused here as well, so the URLClassLoader, which asks
            // its parent first, loads those classes from its own URLs.
            override fun loadClass(name: String, resolve: Boolean): Class<*> =
                if (name.startsWith(missing) || name.startsWith("org.belranix.customitems")) throw ClassNotFoundException(name)
                else super.loadClass(name, resolve)
        }
        // The plug-in's classes, the API classes and the shadow jar form the plug-in's own class
        // path.
        val urls = arrayOf(classes, File("../api/target/classes"), File("../shadow/target/customitems-shadow-1.0.0.jar"))
        val loader = server.pluginManager.loader
        val plugin = loader.loadPlugin(loader.getPluginDescription(classes),
            URLClassLoader(urls.map { it.toURI().toURL() }.toTypedArray(), serverPath), File(root, "plugins/CustomItems"), classes)
        val warnings = mutableListOf<String>()
        // A handler on the plug-in's logger collects every message, because the warning is logged
        // there.
        plugin.logger.addHandler(object : Handler() {
            override fun publish(record: LogRecord) { warnings += record.message }
            override fun flush() {}
            override fun close() {}
        })
        // addPlugin and onLoad are called by hand before enablePlugin, in the order a server uses
        // when it loads and starts a plug-in.
        server.pluginManager.addPlugin(plugin)
        plugin.onLoad()
        server.enablePlugin(plugin)
        assertTrue(warnings.any { warning in it }, warnings.toString())
        val alex = server.addPlayer("Alex")
        server.dispatchCommand(server.consoleSender, "ci give Alex example-sword 1")
        // Without CommandAPI the ci command is never registered, so the console only gets the
        // unknown-command reply. In the other cases the give still puts the example sword in slot
        // 0.
        if (missing == "dev.jorel.commandapi") {
            assertEquals(listOf("Unknown command. Type \"/help\" for help."), server.consoleMessages())
        } else {
            assertEquals(Material.DIAMOND_SWORD, alex.inventory.getItem(0)?.type)
        }
        server.shutdown()
    }
}
