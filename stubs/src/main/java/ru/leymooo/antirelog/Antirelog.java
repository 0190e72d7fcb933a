// Stand-in for AntiRelog (ru.leymooo.antirelog.Antirelog).
package ru.leymooo.antirelog;

import ru.leymooo.antirelog.manager.PvPManager;

import org.bukkit.plugin.java.JavaPlugin;

public class Antirelog extends JavaPlugin {
    private final PvPManager pvpManager = new PvPManager();

    public PvPManager getPvpManager() {
        return pvpManager;
    }
}
