package org.belranix.customitems

import java.io.File
import java.nio.file.Files
import org.belranix.customitems.api.CustomItemsApi
import org.bukkit.event.Event
import org.bukkit.inventory.ItemStack
import org.bukkit.plugin.Plugin
import org.bukkit.stub.StubPlayer
import org.bukkit.stub.StubServer

/**
 * The stand-in server with the plug-in loaded from its build folder through its plugin.yml, as the
 * example loads the jar. Item files are written to `item/` before the plug-in is enabled.
 */
class TestServer(items: Map<String, String> = emptyMap(), val root: File = Files.createTempDirectory("ci").toFile()) :
    AutoCloseable {
    val server = StubServer(root)
    val dataFolder = File(root, "plugins/CustomItems")
    lateinit var plugin: Plugin

    init {
        items.forEach { (path, yaml) -> writeItem(path, yaml) }
        start()
    }

    fun start() {
        // The built jar carries the shadow libraries: each start gets its own copies, as on a server.
        plugin = server.loadPlugin(File("target/classes"), File("../shadow/target/customitems-shadow-1.0.0.jar"))
        server.enablePlugin(plugin)
    }

    fun writeItem(path: String, yaml: String) =
        File(dataFolder, "item/$path.yml").apply { parentFile.mkdirs() }.writeText(yaml.trimIndent())

    fun player(name: String = "Alex") = server.addPlayer(name) as StubPlayer

    fun console(command: String): List<String> {
        val before = server.consoleMessages().size
        server.dispatchCommand(server.consoleSender, command)
        return server.consoleMessages().drop(before)
    }

    fun item(key: String, player: StubPlayer? = null): ItemStack =
        CustomItemsApi.getProvider().getItem(key)!!.createItemStack(player)

    fun <E : Event> call(event: E): E = event.also { server.pluginManager.callEvent(it) }

    override fun close() = server.shutdown()
}
