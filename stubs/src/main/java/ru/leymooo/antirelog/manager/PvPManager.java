// Stand-in for AntiRelog (ru.leymooo.antirelog.manager.PvPManager).
package ru.leymooo.antirelog.manager;

import org.bukkit.entity.Player;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

public class PvPManager {
    private final Set<UUID> pvp = ConcurrentHashMap.newKeySet();
    private final Set<UUID> silentPvp = ConcurrentHashMap.newKeySet();

    public boolean isInPvP(Player player) {
        return pvp.contains(player.getUniqueId());
    }

    public boolean isInSilentPvP(Player player) {
        return silentPvp.contains(player.getUniqueId());
    }

    /** A hit between two players puts both in PvP. */
    public void playerDamagedByPlayer(Player attacker, Player defender) {
        // Nothing in this stub takes players out of PvP again, unlike AntiRelog, where PvP ends
        // after its configured time.
        pvp.add(attacker.getUniqueId());
        pvp.add(defender.getUniqueId());
    }

}
