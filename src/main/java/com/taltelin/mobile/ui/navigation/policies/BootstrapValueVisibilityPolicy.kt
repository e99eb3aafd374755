package com.taltelin.mobile.ui.navigation.policies

import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.configuration.ConfigurationComponent
import javax.inject.Inject

/**
 * Determines the visibility of a navigation item from value-type bootstrap features: the item is
 * visible only when every one of [features] has a value.
 *
 * Use [BootstrapValueVisibilityPolicyFactory] instead of calling it directly.
 */
internal class BootstrapValueVisibilityPolicy @Inject constructor(
    private val configurationComponent: ConfigurationComponent,
    private vararg val features: BootstrapFeature
) : VisibilityPolicy {
    override val visible: Boolean
        get() = features.all { !configurationComponent.getBootstrapFeatureValue(it).isNullOrBlank() }
}
