/*
 * Works the same way as BootstrapToggle but for feature-toggle keys: the enabled state comes from
 * isFeatureToggleEnabled, and a value is fetched only when hasValue holds.
 */
package com.taltelin.mobile.toggle

import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.mobileserviceselector.client.dto.ConfigurationFeature

data class FeatureToggle(
    val featureToggle: ConfigurationComponent.FeatureToggleKey,
    val hasValue: Boolean = (featureToggle as? FeatureSet.FeatureToggle)?.featureType ==
        ConfigurationFeature.FeatureType.VALUE,
) : ConfigurationToggle {
    override fun isEnabled(configurationComponent: ConfigurationComponent) =
        configurationComponent.isFeatureToggleEnabled(featureToggle)

    override fun getValue(
        configurationComponent: ConfigurationComponent
    ): String? = if (hasValue) {
        configurationComponent.getFeatureToggleValue(featureToggle)
    } else {
        null
    }
}
