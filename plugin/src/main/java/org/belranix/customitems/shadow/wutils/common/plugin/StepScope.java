package org.belranix.customitems.shadow.wutils.common.plugin;

/**
 * When a {@link Step} runs: on enable, on disable, or on {@link CompositeJavaPlugin#reload()}.
 */
public enum StepScope {
    ENABLE,
    DISABLE,
    RELOAD
}
