package com.taltelin.mobile.configuration

import com.taltelin.mobile.core.application.ApplicationComponent

/**
 * The app's configuration: feature toggles (set through the Mobile Service Selector on developer
 * devices) and bootstrap features (served by the bootstrap endpoint).
 */
interface ConfigurationComponent : ApplicationComponent {

    /**
     * A key of a feature toggle, e.g. an entry of [com.taltelin.mobile.FeatureSet.FeatureToggle].
     */
    interface FeatureToggleKey {
        val featureToggleKey: String
    }

    /**
     * A key of a bootstrap feature, e.g. an entry of
     * [com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature].
     */
    interface BootstrapKey {
        val bootstrapKey: String
    }

    fun isFeatureToggleEnabled(featureToggle: FeatureToggleKey?): Boolean

    fun getFeatureToggleValue(featureToggle: FeatureToggleKey?): String?

    fun isBootstrapFeatureEnabled(bootstrapFeature: BootstrapKey?): Boolean

    fun getBootstrapFeatureValue(bootstrapFeature: BootstrapKey?): String?
}
