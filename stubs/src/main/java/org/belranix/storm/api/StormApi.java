// Stand-in for the Storm plug-in's API (org.belranix.storm.api.StormApi).
package org.belranix.storm.api;

public final class StormApi {
    public static final EffectRegistry effectRegistry = new EffectRegistry();
    public static final EffectManager effectManager = new EffectManager();

    private StormApi() {
    }
}
