package org.belranix.customitems.shadow.wutils.common.plugin;

import java.util.*;
import java.util.logging.Level;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * A plugin whose enable, disable and reload are made of {@link PluginStep}s, each annotated with
 * {@link Step}. Steps without the annotation never run.
 */
public abstract class CompositeJavaPlugin<T extends CompositeJavaPlugin<T>> extends JavaPlugin {

    private final List<PluginStep<T>> steps = new ArrayList<>();

    /**
     * Adds the steps. Called from {@link #onLoad()}, so the subclass's own fields are set by then.
     */
    protected abstract void init();

    protected void addSteps(PluginStep<T>[] steps) {
        this.steps.addAll(Arrays.asList(steps));
    }

    @Override
    public void onLoad() {
        init();
    }

    /**
     * A failing step is logged and the next one still runs, so one broken part does not stop
     * the rest of the start.
     */
    @Override
    public void onEnable() {
        runSteps(StepScope.ENABLE, false);
    }

    /** Like {@link #onEnable()}: every step gets its chance to save what it holds. */
    @Override
    public void onDisable() {
        runSteps(StepScope.DISABLE, false);
    }

    /**
     * Runs the RELOAD steps. Unlike enable and disable, the first failure is rethrown to the
     * caller, so it can tell a failed reload from a good one.
     */
    public void reload() {
        runSteps(StepScope.RELOAD, true);
    }

    @SuppressWarnings("unchecked")
    private void runSteps(StepScope scope, boolean rethrow) {
        List<PluginStep<T>> scoped = steps.stream()
                .filter(step -> annotation(step) != null && annotation(step).scope() == scope)
                .sorted(Comparator.comparingInt(step -> annotation(step).priority()))
                .toList();
        for (PluginStep<T> step : scoped) {
            try {
                step.run((T) this);
            } catch (Exception e) {
                if (rethrow) {
                    throw e;
                }
                getLogger().log(Level.SEVERE, "Step " + step.getClass().getSimpleName() + " failed", e);
            }
        }
    }

    private static Step annotation(PluginStep<?> step) {
        return step.getClass().getAnnotation(Step.class);
    }

}
