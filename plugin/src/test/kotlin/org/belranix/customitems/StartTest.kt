/*
 * Starts the plug-in with one item in a subfolder. It checks the default files written, the keys
 * loaded, that a reload picks up a file written later, and that the reload is recorded in the log
 * file.
 */
package org.belranix.customitems

import java.io.File
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class StartTest {
    @Test
    fun `enabling writes the files and loads items from config and folders, reload re-reads them`() {
        TestServer(mapOf("tools/hammer" to "material: IRON_SWORD")).use { ci ->
            val provider = org.belranix.customitems.api.CustomItemsApi.getProvider()
            assertTrue(File(ci.dataFolder, "config.yml").isFile && File(ci.dataFolder, "lang/en.yml").isFile)
            // example-sword is loaded without any item file written here, and hammer comes from
            // item/tools/hammer.yml, whose folder is kept in its dotted path tools.hammer.
            assertEquals(setOf("example-sword", "hammer"), provider.keys)
            assertTrue("tools.hammer" in provider.paths)
            ci.writeItem("axe", "material: STONE")
            assertEquals(listOf("§aCustomItems reloaded."), ci.console("ci reload"))
            assertTrue(provider.contains("axe"))
            // The log file is written by the log's own thread.
            val log = File(ci.dataFolder, "log")
            // Waits up to about 2 seconds, 100 polls of 20 ms, for the log folder to get a file.
            repeat(100) { if (log.list().isNullOrEmpty()) Thread.sleep(20) }
            assertTrue(log.listFiles()!!.single().readText().contains("Plugin reloaded"))
        }
    }
}
