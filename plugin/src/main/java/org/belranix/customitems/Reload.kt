/*
 * Groups ReloadConfig, InitializeLoader, InitializeI18n, Write and Load into one step registered
 * for the reload scope.
 */
package org.belranix.customitems

import org.belranix.customitems.shadow.wutils.common.plugin.CompositeStep
import org.belranix.customitems.shadow.wutils.common.plugin.Step
import org.belranix.customitems.shadow.wutils.common.plugin.StepScope

@Step(scope = StepScope.RELOAD)
internal object Reload : CompositeStep<CustomItems>(
    ReloadConfig,
    InitializeLoader,
    InitializeI18n,
    Write,
    Load
)
