/*
 * Builds an AnimationRunnable from an AnimationContext, so each context gets its own animation.
 */
package org.belranix.customitems.shadow.wutils.config.configurables.animation;

import org.belranix.customitems.shadow.wutils.animation.AnimationRunnable;

public interface ContextAnimationAttribute {

    AnimationRunnable create(AnimationContext context);

}
