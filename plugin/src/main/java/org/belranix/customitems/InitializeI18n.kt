package org.belranix.customitems

import org.belranix.customitems.shadow.wutils.common.plugin.PluginStep
import org.belranix.customitems.shadow.wutils.common.plugin.Step
import org.belranix.customitems.shadow.wutils.common.plugin.StepScope
import org.belranix.customitems.shadow.wutils.i18n.I18n

/**
 * Writes lang/en.yml when missing and reads every language in lang/; Reload runs it again.
 */
@Step(scope = StepScope.ENABLE, priority = 3)
object InitializeI18n : PluginStep<CustomItems> {
    override fun run(plugin: CustomItems) {
        I18n.global.load(plugin, "lang", "en")
    }
}
