/*
 * Adds the Write step to the plugin's disable phase, with no logic of its own.
 */
package org.belranix.customitems

import org.belranix.customitems.shadow.wutils.common.plugin.CompositeStep
import org.belranix.customitems.shadow.wutils.common.plugin.Step
import org.belranix.customitems.shadow.wutils.common.plugin.StepScope

@Step(scope = StepScope.DISABLE)
object Disable : CompositeStep<CustomItems>(Write)
