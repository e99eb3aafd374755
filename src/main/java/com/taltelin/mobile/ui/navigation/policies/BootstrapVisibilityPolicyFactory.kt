package com.taltelin.mobile.ui.navigation.policies

import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.configuration.ConfigurationComponent
import javax.inject.Inject

/**
 * Builds [BootstrapVisibilityPolicy]s: by default the item is visible when all [features] are
 * enabled.
 */
internal class BootstrapVisibilityPolicyFactory @Inject constructor(
    private val configuration: ConfigurationComponent
) {
    fun get(vararg features: BootstrapFeature, operation: Operation = Operation.AND): BootstrapVisibilityPolicy {
        return BootstrapVisibilityPolicy(configuration, operation, *features)
    }
}
