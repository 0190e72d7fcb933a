package org.belranix.customitems

import java.io.File
import java.net.URLClassLoader
import java.nio.file.Files
import java.util.logging.Handler
import java.util.logging.LogRecord
import org.bukkit.stub.StubServer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class OptionalPluginTest {
    @Test
    fun `a missing optional plug-in is skipped with a warning`() {
        val root = Files.createTempDirectory("ci").toFile()
        val server = StubServer(root)
        val classes = File("target/classes")
        // The server's class path as on a server without CommandAPI; the plug-in's classes come from its own loader.
        val serverPath = object : ClassLoader(javaClass.classLoader) {
            override fun loadClass(name: String, resolve: Boolean): Class<*> =
                if (name.startsWith("dev.jorel.commandapi") || name.startsWith("org.belranix.customitems.shadow") ||
                    File(classes, name.replace('.', '/') + ".class").exists()) throw ClassNotFoundException(name)
                else super.loadClass(name, resolve)
        }
        val urls = arrayOf(classes, File("../shadow/target/customitems-shadow-1.0.0.jar")).map { it.toURI().toURL() }
        val loader = server.pluginManager.loader
        val plugin = loader.loadPlugin(loader.getPluginDescription(classes), URLClassLoader(urls.toTypedArray(), serverPath),
            File(root, "plugins/CustomItems"), classes)
        val warnings = mutableListOf<String>()
        plugin.logger.addHandler(object : Handler() {
            override fun publish(record: LogRecord) { warnings += record.message }
            override fun flush() {}
            override fun close() {}
        })
        server.pluginManager.addPlugin(plugin)
        plugin.onLoad()
        server.enablePlugin(plugin)
        assertTrue(warnings.any { "CommandAPI not found, commands are not registered" in it })
        server.dispatchCommand(server.consoleSender, "ci reload")
        assertEquals(listOf("Unknown command. Type \"/help\" for help."), server.consoleMessages())
        server.shutdown()
    }
}
