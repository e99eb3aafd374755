/*
 * Builds BootstrapValueVisibilityPolicy instances bound to the injected ConfigurationComponent, so
 * callers pass only the features.
 */
package com.taltelin.mobile.ui.navigation.policies

import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.configuration.ConfigurationComponent
import javax.inject.Inject

/**
 * Factory for creating the [BootstrapValueVisibilityPolicy].
 */
internal class BootstrapValueVisibilityPolicyFactory @Inject constructor(
    private val configurationComponent: ConfigurationComponent
) {
    fun get(vararg features: BootstrapFeature): BootstrapValueVisibilityPolicy {
        // With no features, all() runs over an empty array, so the item stays visible.
        return BootstrapValueVisibilityPolicy(configurationComponent, *features)
    }
}
