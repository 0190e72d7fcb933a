package org.belranix.customitems.shadow.wutils.animation;

/**
 * One unit of work of an animation, run on the server thread.
 */
@FunctionalInterface
public interface AnimationRunnable extends Runnable {

    /**
     * Wraps a plain runnable.
     */
    static AnimationRunnable runnable(Runnable runnable) {
        return runnable::run;
    }

}
