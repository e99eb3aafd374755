/*
 * Builds InverseBootstrapVisibilityPolicy instances bound to the injected ConfigurationComponent.
 */
package com.taltelin.mobile.ui.navigation.policies

import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.configuration.ConfigurationComponent
import javax.inject.Inject

/**
 * Builds [InverseBootstrapVisibilityPolicy]s.
 */
internal class InverseBootstrapVisibilityPolicyFactory @Inject constructor(
    private val configuration: ConfigurationComponent
) {
    fun get(vararg disabledFeatures: BootstrapFeature): InverseBootstrapVisibilityPolicy {
        // Each feature is checked every time visible is read; with none, none() runs over an empty
        // array, so the item stays visible.
        return InverseBootstrapVisibilityPolicy(configuration, *disabledFeatures)
    }
}
