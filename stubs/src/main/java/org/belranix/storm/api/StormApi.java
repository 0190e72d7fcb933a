// Stand-in for the Storm plug-in's API (org.belranix.storm.api.StormApi): its effect registry and
// the manager of which players an effect affects, as static fields (read from Kotlin as
// StormApi.effectRegistry and StormApi.effectManager).
package org.belranix.storm.api;

public final class StormApi {
    public static final EffectRegistry effectRegistry = new EffectRegistry();
    public static final EffectManager effectManager = new EffectManager();

    private StormApi() {
    }
}
