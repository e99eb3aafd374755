/*
 * Supplies a ConfigurationComponent for tests that answers every toggle and bootstrap query with
 * off: false for each enabled check and null for each value, whatever key is passed, null
 * included.
 */
package com.taltelin.mobile.configuration

import com.taltelin.mobile.context.TaltelinComponent
import com.taltelin.mobile.context.TaltelinContext

/** A configuration with every toggle and bootstrap feature off. */
object NoConfiguration : ConfigurationComponent {
    override fun isFeatureToggleEnabled(featureToggle: ConfigurationComponent.FeatureToggleKey?) = false
    override fun getFeatureToggleValue(featureToggle: ConfigurationComponent.FeatureToggleKey?): String? = null
    override fun isBootstrapFeatureEnabled(bootstrapFeature: ConfigurationComponent.BootstrapKey?) = false
    override fun getBootstrapFeatureValue(bootstrapFeature: ConfigurationComponent.BootstrapKey?): String? = null
    /**
     * Lifecycle callbacks do nothing and it declares no component dependencies, so no setup order
     * is needed.
     */
    override fun onCreate(context: TaltelinContext?) = Unit
    override fun onLoad(context: TaltelinContext?) = Unit
    override fun getComponentDependencies(): List<Class<out TaltelinComponent>> = emptyList()
}
