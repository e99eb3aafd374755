package com.taltelin.mobile.ui.navigation.policies

import com.taltelin.mobile.FeatureSet.FeatureToggle
import com.taltelin.mobile.configuration.ConfigurationComponent

import javax.inject.Inject

/**
 * Determines the visibility of a navigation item based on a conjunction of [disabledFeatures]
 * visibility.
 *
 * The item is visible only when none of the [disabledFeatures] are enabled.
 *
 * Use [InverseFeatureToggleVisibilityPolicyFactory] instead of calling it directly.
 */
internal class InverseFeatureToggleVisibilityPolicy @Inject constructor(
    private val configuration: ConfigurationComponent,
    private vararg val disabledFeatures: FeatureToggle
) : VisibilityPolicy {
    /**
     * With no features passed, all() returns true, so the item is visible. The value is read from
     * configuration on every access rather than cached.
     */
    override val visible: Boolean
        get() = disabledFeatures.all { !configuration.isFeatureToggleEnabled(it) }
}
