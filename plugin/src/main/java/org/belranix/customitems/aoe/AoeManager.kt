package org.belranix.customitems.aoe

import org.belranix.customitems.shadow.google.guice.Singleton

/**
 * A manager for creating/managing areas of effect.
 */
@Singleton
class AoeManager {
    // All currently active area-of-effects
    private val activeAoe: MutableSet<AreaOfEffect> = LinkedHashSet()

    /**
     * Start a new AoE and execute its render process.
     *
     * @param aoe The [AreaOfEffect] to begin.
     */
    fun startAoe(aoe: AreaOfEffect) {
        // Tracked before starting, so start event listeners can already find this AoE through
        // getAoe.
        addAoe(aoe)
        aoe.start(this)
    }

    /**
     * Add a new active AoE to the tracked AoEs.
     *
     * @param aoe The [AreaOfEffect] to add.
     * @return True if the AoE was added, otherwise false if it already exists.
     */
    fun addAoe(aoe: AreaOfEffect): Boolean {
        // AreaOfEffect keeps default identity equality, so only the exact same instance counts as
        // a duplicate.
        return activeAoe.add(aoe)
    }

    /**
     * Remove an active AoE from the tracked AoEs.
     *
     * @param aoe The [AreaOfEffect] to remove.
     * @return True if the AoE was removed, otherwise false if it didn't exist.
     */
    fun removeAoe(aoe: AreaOfEffect): Boolean {
        return activeAoe.remove(aoe)
    }

    /**
     * Return a set of AoEs identified by [key].
     *
     * @param key The key assigned to the AoE.
     */
    fun getAoe(key: String): Set<AreaOfEffect> = activeAoe
        .filter { it.key == key }
        .toSet()

    /**
     * Each construction overwrites this; reading it before any AoeManager exists throws.
     */
    companion object {
        // The singleton instance of this class
        lateinit var instance: AoeManager
            private set
    }

    /**
     * Runs on construction, so the latest instance is the one exposed statically.
     */
    init {
        AoeManager.instance = this
    }
}
