package com.taltelin.mobile.ui.navigation.policies

import com.taltelin.mobile.FeatureSet.FeatureToggle
import com.taltelin.mobile.configuration.ConfigurationComponent
import javax.inject.Inject

/**
 * Determines the visibility of a navigation item from whether its [features] are enabled,
 * combined with [booleanOperation] (all of them for AND, any of them for OR).
 *
 * Use [FeatureToggleVisibilityPolicyFactory] instead of calling it directly.
 */
internal class FeatureToggleVisibilityPolicy @Inject constructor(
    private val configuration: ConfigurationComponent,
    private val booleanOperation: Operation,
    private vararg val features: FeatureToggle
) : VisibilityPolicy {
    override val visible: Boolean
        get() = features.map { configuration.isFeatureToggleEnabled(it) }.reduce(booleanOperation)
}
