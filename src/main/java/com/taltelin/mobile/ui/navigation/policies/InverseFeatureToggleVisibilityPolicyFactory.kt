package com.taltelin.mobile.ui.navigation.policies

import com.taltelin.mobile.FeatureSet.FeatureToggle
import com.taltelin.mobile.configuration.ConfigurationComponent

import javax.inject.Inject

/**
 * Factory for creating the [InverseFeatureToggleVisibilityPolicy].
 */
internal class InverseFeatureToggleVisibilityPolicyFactory @Inject constructor(
    private val configuration: ConfigurationComponent
) {

    /**
     * Get a [InverseFeatureToggleVisibilityPolicy] made up of the [disabledFeatures]
     */
    fun get(vararg disabledFeatures: FeatureToggle): InverseFeatureToggleVisibilityPolicy {
        // The spread passes each toggle as its own vararg element. Calling get() with no toggles
        // yields a policy that is always visible.
        return InverseFeatureToggleVisibilityPolicy(configuration, *disabledFeatures)
    }
}
