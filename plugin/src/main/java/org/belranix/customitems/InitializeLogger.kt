/*
 * Sets up logging from the logLevel config key, defaulting to INFO: a global Log that writes files
 * into logDirectory, and CustomItems.log, which other steps use and which wraps that Log.
 */
package org.belranix.customitems

import java.io.File
import java.util.concurrent.Executors
import org.belranix.customitems.shadow.wutils.common.plugin.PluginStep
import org.belranix.customitems.shadow.wutils.common.plugin.Step
import org.belranix.customitems.shadow.wutils.common.plugin.StepScope
import org.belranix.customitems.shadow.wutils.log.JulLevel
import org.belranix.customitems.shadow.wutils.log.Level
import org.belranix.customitems.shadow.wutils.log.Log
import org.belranix.customitems.shadow.wutils.log.Log4jFactory

@Step(scope = StepScope.ENABLE, priority = 1)
class InitializeLogger(private val logDirectory: File) : PluginStep<CustomItems>
{
	override fun run(plugin: CustomItems)
	{
		// The single-thread executor keeps file writes in submission order, off the caller's
		// thread.
		Log.builder()
			.setLogger(plugin.logger)
			.setLevel(JulLevel.valueOf(plugin.config.getString("logLevel", "INFO")!!).level)
			.setLogDirectory(logDirectory)
			.setFileWriteExecutor(Executors.newSingleThreadExecutor())
			.build().also { Log.global = it }.run { deleteOlderLogs() }
		// Must follow the Log.global assignment it receives; the pattern gives lines such as
		// "[14:03:07 WARN]: msg".
		CustomItems.log = Log4jFactory.createLogger(
			plugin,
			"[%d{HH:mm:ss} %level]: %msg%n",
			Level.valueOf(plugin.config.getString("logLevel", "INFO")!!),
			logDirectory.path,
			Log.global)
	}
}
