/*
 * Reports whether a player is in combat under the AntiRelog plugin, checking once for its class
 * and treating its absence as never in PvP.
 */
package org.belranix.customitems

import org.bukkit.Bukkit
import org.bukkit.entity.Player
import ru.leymooo.antirelog.Antirelog

@Suppress("UnstableApiUsage")
internal object AntiRelogWrapper
{
	val IS_ANTIRELOG_PRESENT = try
	{
		Class.forName("ru.leymooo.antirelog.Antirelog")
		true
	}
	catch (e: ClassNotFoundException)
	{
		false
	}

	// Kept untyped so this object loads even when AntiRelog is absent
	val antirelog: Any? =
		if (IS_ANTIRELOG_PRESENT) Bukkit.getPluginManager().getPlugin("AntiRelog") as? Antirelog
		else null

	fun isInPvp(player: Player) : Boolean
	{
		if (!IS_ANTIRELOG_PRESENT) return false
		// Either normal or silent PvP counts; a failed cast or a null manager gives false.
		return (antirelog as? Antirelog)?.pvpManager?.isInPvP(player) == true ||
		       (antirelog as? Antirelog)?.pvpManager?.isInSilentPvP(player) == true
	}
}
