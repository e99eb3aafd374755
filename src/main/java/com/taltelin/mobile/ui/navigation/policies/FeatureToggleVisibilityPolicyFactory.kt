/*
 * Builds FeatureToggleVisibilityPolicy instances bound to the injected ConfigurationComponent.
 */
package com.taltelin.mobile.ui.navigation.policies

import com.taltelin.mobile.FeatureSet.FeatureToggle
import com.taltelin.mobile.configuration.ConfigurationComponent
import javax.inject.Inject

/**
 * Factory for creating the [FeatureToggleVisibilityPolicy].
 */
internal class FeatureToggleVisibilityPolicyFactory @Inject constructor(
    private val configuration: ConfigurationComponent
) {
    /**
     * Operation defaults to AND. With no toggles, reading visible throws, because reduce has no
     * first value to start from.
     */
    fun get(vararg features: FeatureToggle, operation: Operation = Operation.AND): FeatureToggleVisibilityPolicy {
        return FeatureToggleVisibilityPolicy(configuration, operation, *features)
    }
}
