/*
 * Links a bootstrap key to a ConfigurationComponent: the enabled state always comes from
 * isBootstrapFeatureEnabled, while a value is read only when hasValue is true.
 */
package com.taltelin.mobile.toggle

import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.mobileserviceselector.client.dto.ConfigurationFeature

data class BootstrapToggle(
    val bootstrapToggle: ConfigurationComponent.BootstrapKey,
    val hasValue: Boolean = (bootstrapToggle as? BootstrapFeatureWrapper.BootstrapFeature)
        ?.bootstrapType == ConfigurationFeature.FeatureType.VALUE,
) : ConfigurationToggle {
    override fun isEnabled(configurationComponent: ConfigurationComponent) =
        configurationComponent.isBootstrapFeatureEnabled(bootstrapToggle)

    override fun getValue(
        configurationComponent: ConfigurationComponent
    ): String? = if (hasValue) {
        configurationComponent.getBootstrapFeatureValue(bootstrapToggle)
    } else {
        null
    }
}
