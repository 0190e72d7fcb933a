package org.belranix.customitems.shadow.wutils.common.plugin;

import java.util.List;

/**
 * A step made of child steps: {@link #before} runs first, then each child in the given order.
 * The children's own {@link Step} annotations are not read.
 */
public class CompositeStep<T> implements PluginStep<T> {

    private final List<PluginStep<T>> steps;

    @SafeVarargs
    public CompositeStep(PluginStep<T>... steps) {
        this.steps = List.of(steps);
    }

    /** Runs before the children; does nothing unless overridden. */
    public void before(T plugin) {
    }

    @Override
    public void run(T plugin) {
        before(plugin);
        for (PluginStep<T> step : steps) {
            step.run(plugin);
        }
    }

}
