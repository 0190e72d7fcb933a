package org.belranix.customitems.shadow.wutils.common.plugin;

/**
 * One part of a plugin's start, stop or reload.
 */
@FunctionalInterface
public interface PluginStep<T> {

    void run(T plugin);

}
